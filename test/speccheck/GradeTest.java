package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import mini1.SpecChecker;

public class GradeTest
{

	/**
	 * The grade start as a user runs it: the project's VendingMachine fails no check.
	 */
	@Test
	public void gradeStartPrintsFullScore()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try
		{
			SpecChecker.main(new String[] {"grade"});
		} finally
		{
			System.setOut(out);
		}
		assertEquals("Score: 30/30" + System.lineSeparator(), printed.toString());
	}

	/**
	 * JUnit runs a before b, so the report has to sort them by order; the method that is no check
	 * comes first under its name, and only the passed check scores.
	 */
	@Test
	public void failuresListedByOrderAndOnlyPassedChecksScore()
	{
		assertEquals("unchecked: no check\nsecond b failed\nthird a failed\nScore: 1/7",
				SpecCheck.grade(Checker.class));
	}

	/**
	 * A checker that JUnit can't set up runs no check, so it scores nothing.
	 */
	@Test
	public void initializationErrorScoresZero()
	{
		String report = SpecCheck.grade(Unusable.class);
		assertTrue(report, report.startsWith("initializationError: Invalid test class"));
		assertTrue(report, report.endsWith("\nScore: 0/3"));
	}

	@FixMethodOrder(MethodSorters.NAME_ASCENDING)
	public static class Checker
	{
		@SpecCheckTest(order = 1, nPoints = 1, msg = "first ")
		@Test
		public void passes()
		{
		}

		@SpecCheckTest(order = 3, nPoints = 2, msg = "third ")
		@Test
		public void a()
		{
			fail("a failed");
		}

		@SpecCheckTest(order = 2, nPoints = 4, msg = "second ")
		@Test
		public void b()
		{
			fail("b failed");
		}

		@Test
		public void unchecked()
		{
			fail("no check");
		}
	}

	public static class Unusable
	{
		@SpecCheckTest(order = 1, nPoints = 3, msg = "never runs ")
		@Test
		public void check(int argument)
		{
		}
	}
}
