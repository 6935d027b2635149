package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Grades a spec checker, a JUnit 4 class whose checks carry {@link SpecCheckTest}, and packs the
 * checked files for submission.
 */
public class SpecCheck
{

	/**
	 * Runs the checker's tests and returns the report. Each failure is listed in the order of its
	 * check, as the check's msg followed by JUnit's message; a failed method with no
	 * SpecCheckTest, such as JUnit's initializationError when the class can't be set up, comes
	 * first under its own name. The last line is "Score: P/T": T is the points of all checks, P
	 * those of the checks that ran and passed.
	 */
	public static String grade(Class<?> checker)
	{
		final Map<String, SpecCheckTest> checks = new HashMap<String, SpecCheckTest>();
		int total = 0;
		for (Method method : checker.getMethods())
		{
			SpecCheckTest check = method.getAnnotation(SpecCheckTest.class);
			if (check != null)
			{
				checks.put(method.getName(), check);
				total += check.nPoints();
			}
		}

		final Set<String> passed = new HashSet<String>();
		JUnitCore junit = new JUnitCore();
		junit.addListener(new RunListener()
		{
			@Override
			public void testFinished(Description description)
			{
				passed.add(description.getMethodName());
			}
		});
		List<Failure> failures = new ArrayList<Failure>(junit.run(checker).getFailures());
		failures.sort(Comparator.comparingInt(failure -> order(checks.get(failure
				.getDescription().getMethodName()))));

		StringBuilder report = new StringBuilder();
		for (Failure failure : failures)
		{
			String name = failure.getDescription().getMethodName();
			passed.remove(name);
			SpecCheckTest check = checks.get(name);
			report.append(check == null ? name + ": " : check.msg()).append(failure.getMessage())
					.append('\n');
		}
		int points = 0;
		for (String name : passed)
		{
			if (checks.containsKey(name))
			{
				points += checks.get(name).nPoints();
			}
		}
		return report.append("Score: " + points + "/" + total).toString();
	}

	/**
	 * A check's place in the report; failures of methods that are not checks come first.
	 */
	private static int order(SpecCheckTest check)
	{
		return check == null ? Integer.MIN_VALUE : check.order();
	}

	/**
	 * Grades the checker, writes zipName.zip in the folder the program runs in and shows the
	 * report with the zip's full path in a message dialog. Each file is a path relative to that
	 * folder and goes in the zip as packageName/ and its name. The zip is written whatever the
	 * score, but not when a file is missing; the dialog names that file instead.
	 */
	public static void testAndZip(Class<?> checker, String zipName, String packageName,
			String... files)
	{
		JOptionPane.showMessageDialog(null, grade(checker) + "\n\n" + zip(zipName, packageName, files));
	}

	/**
	 * Writes the zip and returns a line that says where, or why not.
	 */
	private static String zip(String zipName, String packageName, String... files)
	{
		for (String file : files)
		{
			if (!new File(file).isFile())
			{
				return "No zip written: the file " + file + " is missing from "
						+ new File("").getAbsolutePath()
						+ ". Start the program from the project's folder.";
			}
		}
		File zip = new File(zipName + ".zip").getAbsoluteFile();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
		{
			for (String file : files)
			{
				out.putNextEntry(new ZipEntry(packageName + "/" + new File(file).getName()));
				out.write(Files.readAllBytes(new File(file).toPath()));
			}
		} catch (IOException e)
		{
			return "No zip written: " + e;
		}
		return "Wrote " + zip;
	}
}
