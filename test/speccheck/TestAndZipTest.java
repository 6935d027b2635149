package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import mini1.SpecChecker;

/**
 * Needs a display: run under xvfb-run where there is none.
 */
public class TestAndZipTest
{

	/**
	 * The start with no argument, from the project's folder: the zip holds the source and the
	 * dialog shows the report and the zip.
	 */
	@Test
	public void startWritesZipAndShowsReport() throws Exception
	{
		File zip = new File("SUBMIT_THIS_mini1.zip").getAbsoluteFile();
		SpecChecker.main(new String[0]);
		String message = closeDialog();
		try (ZipFile file = new ZipFile(zip))
		{
			assertArrayEquals(Files.readAllBytes(new File("src/mini1/VendingMachine.java").toPath()),
					file.getInputStream(file.getEntry("mini1/VendingMachine.java")).readAllBytes());
		} finally
		{
			zip.delete();
		}
		assertTrue(message, message.startsWith("Score: 30/30"));
		assertTrue(message, message.contains(zip.getPath()));
	}

	@Test
	public void missingFileWritesNoZipAndIsNamed() throws Exception
	{
		SwingUtilities.invokeLater(() -> SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_none",
				"mini1", "src/mini1/Missing.java"));
		String message = closeDialog();
		assertTrue(message, message.startsWith("Score: 30/30"));
		assertTrue(message, message.contains("src/mini1/Missing.java"));
		assertFalse(new File("SUBMIT_THIS_none.zip").exists());
	}

	/**
	 * Waits for the message dialog, presses its OK and returns its message.
	 */
	private static String closeDialog() throws Exception
	{
		for (int i = 0; i < 600; i++)
		{
			for (Window window : Window.getWindows())
			{
				if (window instanceof JDialog && window.isShowing())
				{
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane()
							.getComponent(0);
					SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
					return (String) pane.getMessage();
				}
			}
			Thread.sleep(100);
		}
		fail("No dialog was shown.");
		return null;
	}
}
