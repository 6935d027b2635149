/*
 * Grades a VendingMachine class against a fixed specification, using JUnit tests tagged with
 * SpecCheckTest order, point and message values. Before every test, setup builds three fresh
 * machines, so each behavioral test starts from known coin counts and its inserts, cancels and
 * purchases cannot leak into another test. The expected counts in those tests follow from coin
 * values of 25, 10 and 5 cents, with change and refunds paid largest coin first and limited by the
 * coins the machine holds. A separate reflective test checks that the class, its three-int
 * constructor and each required method exist with exact public modifiers and the right return
 * types, and that nothing extra is public. main either prints a grade to the console or queues the
 * test-and-zip step on the Swing event thread.
 */
package mini1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Test fixture; the three machine fields are rebuilt by setup before each test, so tests share no
 * machine state.
 */
public class SpecChecker
{

	/**
	 * Empty machine with zero quarters, dimes and nickels. Constructor arguments go in quarter,
	 * dime, nickel order, as testInit and testInsert5 read them back.
	 */
	private VendingMachine vm;
	/**
	 * Machine built with 2 quarters, 1 dime and no nickels; its small stock forces change down to
	 * smaller coins or leaves it short.
	 */
	private VendingMachine vm2;
    /**
     * Well-stocked machine with 10 quarters, 20 dimes and 30 nickels, worth 600 cents.
     */
    private VendingMachine vmLots;

	public static void main(String[] args)
	{
		// Any command-line argument at all selects console-only grading; an empty argument list
		// takes the test-and-zip path.
		boolean testOnly = args.length > 0;

		if (testOnly) // we just run tests, no zipping
		{
			try
			{
				// grade returns a report string for the annotated tests of this class, which is
				// printed as is.
				String result = SpecCheck.grade(SpecChecker.class);
				System.out.println(result);
			} catch (Throwable e)
			{
				// Any error or exception from grading is printed as a single line instead of
				// propagating out of main.
				System.out.println(e);
			}
		} else
		{
			// invokeLater queues the test-and-zip step to run on the Swing event dispatch thread,
			// and main returns immediately.
			SwingUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run()
				{
					// Passes this checker class, two name strings and the path of the single
					// source file the step works with.
					SpecCheck.testAndZip(SpecChecker.class,"SUBMIT_THIS_mini1","mini1",
							"src/mini1/VendingMachine.java");
				}
			});
		}
	}

	public void initializationError()
	{
		System.out.println("foo");
	}

	@Before
	public void setup()
	{
		// @Before makes JUnit call this before every @Test method; without it, coins from one test
		// would carry into the next and results would depend on run order.
		vm = new VendingMachine(0, 0, 0);
		vmLots = new VendingMachine(10, 20, 30);
		vm2 = new VendingMachine(2, 1, 0);
	}

	/**
	 * Detects shared state: changes to vm must leave vm2's counts and balance untouched. A static
	 * coin or balance field would make vm2 report vm's values. Worth zero points, but its hint
	 * still appears in the report.
	 */
	@SpecCheckTest(order = 19, nPoints = 0, msg = "Modifying one vending machine should not affect others.  Did you accidentally declare some variable to be static? ")
	@Test
	public void testInit()
	{
		// One coin of each kind goes into vm only; the asserts below read vm2.
		vm.insertQuarters(1);
		vm.insertDimes(1);
		vm.insertNickels(1);
		// vm2 should still hold only its initial coins and no balance:
		assertEquals(2L, vm2.getQuarters());
		assertEquals(1L, vm2.getDimes());
		assertEquals(0L, vm2.getNickels());
		assertEquals(0L, vm2.getBalance());
	}

	@SpecCheckTest(order = 20, nPoints = 1, msg = "For a new VendingMachine, balance should be zero. ")
	@Test
	public void testInit1()
	{
		// The L suffix makes both arguments long, so the int getter result widens and
		// assertEquals(long, long) compares numeric values.
		assertEquals(0L, vm.getBalance());
	}

	@SpecCheckTest(order = 21, nPoints = 1, msg = "For a new empty VendingMachine, after inserting 5 quarters, getQuarters should return 5. ")
	@Test
	public void testInsert()
	{
		vm.insertQuarters(5);
		// Inserted coins join the coin count at once, so getQuarters already includes them before
		// any purchase or cancel.
		assertEquals(5L, vm.getQuarters());
	}

	@SpecCheckTest(order = 22, nPoints = 1, msg = "For a new empty VendingMachine, after inserting 5 quarters and then 2 quarters, getQuarters should return 7. ")
	@Test
	public void testInsert2()
	{
		vm.insertQuarters(5);
		vm.insertQuarters(2);
		// Two inserts accumulate, 5 + 2 = 7, so an insert must add to the stored count rather than
		// replace it.
		assertEquals(7L, vm.getQuarters());
	}

	@SpecCheckTest(order = 23, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after inserting 5 quarters, getQuarters should return 15. ")
	@Test
	public void testInsert3()
	{
		vmLots.insertQuarters(5);
		// Inserts add to the constructor stock: 10 + 5 = 15.
		assertEquals(15L, vmLots.getQuarters());
	}

	@SpecCheckTest(order = 24, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after inserting 1 dime five times, getDimes should return 25. ")
	@Test
	public void testInsert4()
	{
		// Five single-dime inserts: 20 + 5 × 1 = 25 dimes.
		for (int i = 0; i < 5; ++i)
		{
			vmLots.insertDimes(1);
		}
		assertEquals(25L, vmLots.getDimes());
	}

	@SpecCheckTest(order = 25, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after inserting 3 dimes and 2 nickels, should have 10 quarters, 23 dimes, and 32 nickels. ")
	@Test
	public void testInsert5()
	{
		vmLots.insertDimes(3);
		vmLots.insertNickels(2);
		// Quarters stay 10 since none were inserted; dimes become 20 + 3 = 23 and nickels 30 + 2 =
		// 32.
		assertEquals(10L, vmLots.getQuarters());
		assertEquals(23L, vmLots.getDimes());
		assertEquals(32L, vmLots.getNickels());
	}

	@SpecCheckTest(order = 26, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after inserting 3 dimes and 2 nickels, toString should return \"10, 23, 32\". ")
	@Test
	public void testString()
	{
		vmLots.insertDimes(3);
		vmLots.insertNickels(2);
		// checkString tolerates spacing around the commas, so "10,23,32" would also pass; the
		// numbers must still appear in quarter, dime, nickel order.
		checkString("10, 23, 32", vmLots.toString());
	}

	@SpecCheckTest(order = 27, nPoints = 1, msg = "For a new empty VendingMachine, after inserting 5 quarters, getTotalValue should return 125. ")
	@Test
	public void testValue()
	{
		vm.insertQuarters(5);
		// Total value counts every coin held: 5 × 25 = 125 cents.
		assertEquals(125L, vm.getTotalValue());
	}

	@SpecCheckTest(order = 28, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), getTotalValue should return 600. ")
	@Test
	public void testValue2()
	{
		// 10 × 25 + 20 × 10 + 30 × 5 = 250 + 200 + 150 = 600 cents, with nothing inserted.
		assertEquals(600L, vmLots.getTotalValue());
	}

	@SpecCheckTest(order = 29, nPoints = 1, msg = "For a new empty VendingMachine, after inserting 3 quarters, 1 dime, and 2 nickels, getTotalValue should return 95. ")
	@Test
	public void testValue3()
	{
		vm.insertQuarters(3);
		vm.insertDimes(1);
		vm.insertNickels(2);
		// 3 × 25 + 1 × 10 + 2 × 5 = 75 + 10 + 10 = 95 cents.
		assertEquals(95L, vm.getTotalValue());
	}

	@SpecCheckTest(order = 30, nPoints = 1, msg = "For a new empty VendingMachine, after inserting 5 quarters, getBalance should return 125. ")
	@Test
	public void testBalance()
	{
		vm.insertQuarters(5);
		// Balance counts only inserted money; on an empty machine it equals the total value, 125
		// cents.
		assertEquals(125L, vm.getBalance());
	}

	@SpecCheckTest(order = 31, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), getBalance should return 0. ")
	@Test
	public void testBalance2()
	{
		// Coins given to the constructor are stock, not credit, so balance starts at 0 even though
		// the total value is 600.
		assertEquals(0L, vmLots.getBalance());
	}

	@SpecCheckTest(order = 32, nPoints = 1, msg = "For a new empty VendingMachine, after inserting 3 quarters, 1 dime, and 2 nickels, getBalance should return 95. ")
	@Test
	public void testBalance3()
	{
		vm.insertQuarters(3);
		vm.insertDimes(1);
		vm.insertNickels(2);
		// Balance sums inserted coins across all three kinds: 75 + 10 + 10 = 95.
		assertEquals(95L, vm.getBalance());
	}

	@SpecCheckTest(order = 33, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after 2 quarters and cancel(), balance should be zero. ")
	@Test
	public void testCancel()
	{
		vmLots.insertQuarters(2);
		// The message prefix marks a failure here as a balance problem carried over from earlier
		// tests; the machine must show 50 cents before cancel is judged.
		String msg = "Correct previous errors first: Balance incorrect after inserting two quarters. ";
		assertEquals(msg, 50L, vmLots.getBalance());
		// cancel returns the credit, so balance must drop from 50 to 0.
		vmLots.cancel();
		assertEquals(0L, vmLots.getBalance());
	}

	@SpecCheckTest(order = 34, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after 2 quarters and cancel(), quarters should be 10. ")
	@Test
	public void testCancel2()
	{
		vmLots.insertQuarters(2);
		String msg = "Correct previous errors first: quarters incorrect after inserting two quarters. ";
		// The precondition of 10 + 2 = 12 quarters is checked first, with its own message.
		assertEquals(msg, 12L, vmLots.getQuarters());
		vmLots.cancel();
		// The two inserted quarters go back out, restoring the stock to 10.
		assertEquals(10L, vmLots.getQuarters());
	}

	@SpecCheckTest(order = 35, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after 10 nickels and cancel(), quarters should be 8. ")
	@Test
	public void testCancel3()
	{
		vmLots.insertNickels(10);
		// 10 nickels give 50 cents of credit. cancel refunds it as 2 quarters rather than the
		// nickels that came in, so quarters go from 10 to 8 while all 40 nickels stay.
		vmLots.cancel();
		assertEquals(8L, vmLots.getQuarters());
	}

	@SpecCheckTest(order = 36, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after 10 nickels and cancel(), nickels should be 40. ")
	@Test
	public void testCancel4()
	{
		// Same setup as testCancel3: the refund uses quarters, so the 10 inserted nickels stay and
		// 30 + 10 = 40.
		vmLots.insertNickels(10);
		vmLots.cancel();
		assertEquals(40L, vmLots.getNickels());
	}

	@SpecCheckTest(order = 37, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after 14 nickels and cancel(), should have 8 quarters, 18 dimes, and 44 nickels. ")
	@Test
	public void testCancel6()
	{
		// 14 nickels make 70 cents; the refund takes 2 quarters (50), then 2 dimes (20), leaving
		// 0. Quarters 10 − 2 = 8, dimes 20 − 2 = 18, nickels 30 + 14 = 44.
		vmLots.insertNickels(14);
		vmLots.cancel();
		assertEquals(8L, vmLots.getQuarters());
		assertEquals(18L, vmLots.getDimes());
		assertEquals(44L, vmLots.getNickels());
	}

	@SpecCheckTest(order = 38, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after 2 quarters and purchase(45), balance should be zero. ")
	@Test
	public void testPurchase()
	{
		vmLots.insertQuarters(2);
		// 50 cents inserted and 45 spent; the 5 cents of change is paid out, so balance ends at 0.
		vmLots.purchase(45);
		assertEquals(0L, vmLots.getBalance());
	}

	@SpecCheckTest(order = 39, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after 2 quarters and purchase(45), should have 12 quarters, 20 dimes, 29 nickels. ")
	@Test
	public void testPurchase2()
	{
		vmLots.insertQuarters(2);
		// Change of 50 − 45 = 5 cents is one nickel: quarters 10 + 2 = 12, dimes stay 20, nickels
		// 30 − 1 = 29.
		vmLots.purchase(45);
		assertEquals(12L, vmLots.getQuarters());
		assertEquals(20L, vmLots.getDimes());
		assertEquals(29L, vmLots.getNickels());
	}

	@SpecCheckTest(order = 40, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after 8 quarters and purchase(130), "
			+ "should have 16 quarters, 18 dimes, and 30 nickels. ")
	@Test
	public void testPurchase4()
	{
		vmLots.insertQuarters(8);
		// 8 quarters make 200 cents; price 130 leaves change of 70 = 2 quarters + 2 dimes.
		// Quarters 10 + 8 − 2 = 16, dimes 20 − 2 = 18, nickels unchanged at 30.
		vmLots.purchase(130);
		assertEquals(16L, vmLots.getQuarters());
		assertEquals(18L, vmLots.getDimes());
		assertEquals(30L, vmLots.getNickels());
	}

	@SpecCheckTest(order = 41, nPoints = 1, msg = "For a new VendingMachine(10, 20, 30), after 20 nickels and purchase(35), "
			+ "should have 8 quarters, 19 dimes, and 49 nickels. ")
	@Test
	public void testPurchase7()
	{
		vmLots.insertNickels(20);
		// 20 nickels make 100 cents; price 35 leaves change of 65 = 2 quarters + 1 dime + 1
		// nickel. Quarters 8, dimes 19, nickels 30 + 20 − 1 = 49.
		vmLots.purchase(35);
		assertEquals(8L, vmLots.getQuarters());
		assertEquals(19L, vmLots.getDimes());
		assertEquals(49L, vmLots.getNickels());
	}

	@SpecCheckTest(order = 42, nPoints = 1, msg = "For a new empty VendingMachine, after 2 quarters and purchase(45), nickels should still be 0. ")
	@Test
	public void testPurchase9()
	{
		vm.insertQuarters(2);
		// 5 cents of change is owed, but the machine holds no nickels, so none can be paid out and
		// the count must stay at 0, never negative.
		vm.purchase(45);
		assertEquals(0L, vm.getNickels());
	}

	@SpecCheckTest(order = 43, nPoints = 1, msg = "For a new VendingMachine(2, 1, 0), after 20 nickels and purchase(5), "
			+ "should have 0 quarters, 0 dimes, and 13 nickels. ")
	@Test
	public void testPurchase10()
	{
		vm2.insertNickels(20);
		// 20 nickels make 100 cents; price 5 leaves change of 95. Both quarters (50) and the one
		// dime (10) go first, then 35 cents as 7 nickels, so nickels end at 20 − 7 = 13 and the
		// other stocks at 0.
		vm2.purchase(5);
		assertEquals(0L, vm2.getQuarters());
		assertEquals(0L, vm2.getDimes());
		assertEquals(13L, vm2.getNickels());
	}

	@SpecCheckTest(order = 44, nPoints = 1, msg = "For a new VendingMachine(2, 1, 0), after 20 dimes and purchase(5), "
			+ "should have 0 quarters, 7 dimes, and 0 nickels. ")
	@Test
	public void testPurchase11()
	{
		vm2.insertDimes(20);
		// 20 dimes make 200 cents; price 5 leaves change of 195. Both quarters (50) go first, then
		// 14 of the 21 dimes (140), which leaves 5 cents and no nickels to pay it. Dimes end at 21
		// − 14 = 7 and nickels stay 0.
		vm2.purchase(5);
		assertEquals(0L, vm2.getQuarters());
		assertEquals(7L, vm2.getDimes());
		assertEquals(0L, vm2.getNickels());
	}

	@SpecCheckTest(order = 45, nPoints = 1, msg = "For a new empty VendingMachine, count should initially be zero. ")
	@Test
	public void testCount()
	{
		// Count starts at zero regardless of coin stock.
		assertEquals(0L, vm.getCount());
	}

	@SpecCheckTest(order = 46, nPoints = 1, msg = "For a new empty VendingMachine, after 2 quarters and purchase(50), count should be 1. ")
	@Test
	public void testCount2()
	{
		vm.insertQuarters(2);
		vm.purchase(50);
		// A purchase covered exactly by the inserted 50 cents counts as one sale.
		assertEquals(1L, vm.getCount());
	}

	@SpecCheckTest(order = 47, nPoints = 1, msg = "For a new empty VendingMachine, after 2 quarters and purchase(50), 10 times, count should be 10. ")
	@Test
	public void testCount3()
	{
		// Ten rounds of insert and purchase; each purchase adds one to the count.
		for (int i = 0; i < 10; ++i)
		{
			vm.insertQuarters(2);
			vm.purchase(50);
		}
		assertEquals(10L, vm.getCount());
	}

	@SpecCheckTest(order = 48, nPoints = 1, msg = "For a new empty VendingMachine, after 2 quarters, purchase(50), 2 quarters, cancel(), all 10 times, count should be 10. ")
	@Test
	public void testCount4()
	{
		// Each round is a sale followed by an insert that is cancelled. cancel must not change the
		// count, so it stays at one per purchase, 10 in all.
		for (int i = 0; i < 10; ++i)
		{
			vm.insertQuarters(2);
			vm.purchase(50);
			vm.insertQuarters(2);
			vm.cancel();
		}
		assertEquals(10L, vm.getCount());
	}

	@SpecCheckTest(order = 49, nPoints = 1, msg = "For a new empty VendingMachine, after 2 quarters and purchase(50), 10 times, quarters should be 20. ")
	@Test
	public void testMultiple()
	{
		// Quarters used to pay stay in the machine: each exact 50-cent purchase keeps its 2
		// quarters, 10 × 2 = 20.
		for (int i = 0; i < 10; ++i)
		{
			vm.insertQuarters(2);
			vm.purchase(50);
		}
		assertEquals(20L, vm.getQuarters());
	}

	// --- Helper methods ---

	private void checkString(String expected, String actual)
	{
		// Allow some variation in spaces and format, but still compare numbers.
		String[] ex = expected.split(",");
		// Both strings are split on commas and the first three pieces compared after trim, so
		// "10,23 ,32" matches "10, 23, 32"; pieces after the third are ignored.
		String[] act = actual.split(",");
		boolean success = false;
		// Fewer than three pieces makes the indexing throw ArrayIndexOutOfBoundsException, which
		// the catch turns into a failure. A null toString result throws from split on the line
		// above, before this try.
		try
		{
			success = (ex[0].trim().equals(act[0].trim())
					&& ex[1].trim().equals(act[1].trim()) && ex[2].trim()
						.equals(act[2].trim()));
		} catch (Exception e)
		{
			// Exception means failure.
			success = false;
		}
		if (!success)
		{
			// Reached only on a mismatch, so this strict comparison always fails and reports both
			// strings verbatim in JUnit's expected/actual message.
			Assert.assertEquals(expected, actual);
		}
	}

	/**
	 * Builds one hint for each modifier bit that differs, adding "not" when the actual member has
	 * the bit. For example, expected Modifier.PUBLIC against an actual public static gives "It
	 * should not be static. ".
	 */
	public static String getModifierDiff(int expected, int actual)
	{
		// Starts empty, so matching modifiers yield "" and the caller's message ends with no hint.
		String msg = "";
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual))
		{
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "")
					+ "be static. ";
		}

		if (Modifier.isPublic(expected) != Modifier.isPublic(actual))
		{
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "")
					+ "be public. ";
		}

		if (Modifier.isProtected(expected) != Modifier.isProtected(actual))
		{
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "")
					+ "be protected. ";
		}

		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual))
		{
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "")
					+ "be private. ";
		}

		if (Modifier.isFinal(expected) != Modifier.isFinal(actual))
		{
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "")
					+ "be final. ";
		}

		// Interfaces also carry the abstract bit, so abstract is compared only when both sides
		// agree on interface; otherwise an interface mismatch would add a second, redundant
		// abstract hint.
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual))
		{
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "")
					+ "be interface. ";
		} else
		{
			if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual))
			{
				msg += "It should "
						+ (Modifier.isAbstract(actual) ? "not " : "")
						+ "be abstract. ";
			}
		}

		return msg;
	}

	/**
	 * Joins canonical type names as class literals, e.g. {int, String} gives "int.class,
	 * java.lang.String.class"; an empty array gives "". Callers strip the ".class" parts for
	 * display.
	 */
	private static String getTypesList(Class<?>[] types)
	{
		String list = "";
		if (types.length > 0)
		{
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1; i < types.length; ++i)
			{
				list += ", " + types[i].getCanonicalName() + ".class";
			}
			return list;
		} else
			return list;
	}

	@SpecCheckTest(order = 0, msg = "MISSING CLASS. ")
	@Test
	public void testForClasses() throws Exception
	{
		// Checks only that the class loads by its fully qualified name, with the lowest order
		// value in this class, so a misplaced class gets its own plain message.
		try
		{
			Class.forName("mini1.VendingMachine");
		} catch (ClassNotFoundException e)
		{
			fail("A class by the name of mini1.VendingMachine could not be found. Check case, spelling, and that you created your class in the right package.");
		}

	}

	@SpecCheckTest(order = 10, msg = "Class does not conform to specification. ")
	@Test
	public void testMini1VendingMachine() throws Exception
	{
		// The checks below stop at the first failed assertion, since fail and the assert methods
		// throw AssertionError; later steps therefore never see a null cls, ctor or method.
		Class<?> cls = null;
		
		try
		{
			cls = Class.forName("mini1.VendingMachine");
			// Exact equality also rejects final, abstract or any other modifier beside public.
			assertTrue(
					"The modifiers for class mini1.VendingMachine are not correct. "
					+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls
					.getModifiers());
		} catch (ClassNotFoundException e)
		{
			fail("A class by the name of mini1.VendingMachine could not be found. Check case, spelling, and that you created your class in the right package.");
		}

		// Collect the declared fields, including private and static ones but not inherited ones.
		LinkedList<Field> fields = new LinkedList<Field>();

		for (Field actual : Class.forName("mini1.VendingMachine")
				.getDeclaredFields())
		{
			fields.add(actual);
		}

		// ----for private----
		for (Field actual : fields)
		{
			// Static fields must be private or protected, so public and package-private ones fail;
			// continue skips the instance rule.
			if (Modifier.isStatic(actual.getModifiers()))
			{
				assertTrue(
						String.format(
								"Field mini1.VendingMachine.%1$s is not in the "
										+ "specification. Any static fields you add should be private.",
								actual.getName()), Modifier.isPrivate(actual
								.getModifiers())
								|| Modifier.isProtected(actual.getModifiers()));
				continue;
			} else
			{
				// Instance fields follow the same private-or-protected rule, so package-private
				// fields fail too.
				assertTrue(
						"Instance variables must be private (or possibly protected). "
								+ "mini1.VendingMachine."
								+ actual.getName()
								+ " is not. The only public variables should be "
								+ "specified constants, which must be static and final.",
						Modifier.isPrivate(actual.getModifiers())
								|| Modifier.isProtected(actual.getModifiers()));
			}
		}

		// --------CONSTRUCTOR-1----------

		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Constructor<?> ctor = null;
		

		try
		{
			// getDeclaredConstructor also finds non-public constructors, so a private one is found
			// here and rejected by the exact-modifier check below rather than reported as missing.
			ctor = Class.forName("mini1.VendingMachine").getDeclaredConstructor(int.class, int.class, int.class);
		} catch (NoSuchMethodException e)
		{
			fail("You need a constructor in class mini1.VendingMachine taking 3 arguments, having types int, int, int.");
		}

		// Modifiers must equal PUBLIC exactly, so any extra bit also fails.
		assertTrue(
				"The modifiers for constructor "
						+ "mini1.VendingMachine(int, int, int) are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());

		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires constructor "
					+ "mini1.VendingMachine(int, int, int) to handle and "
					+ "not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
		}

		//checking for new constructors
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();

		// All declared constructors, minus the required one, are checked below as extras.
		for (Constructor<?> actual : Class.forName("mini1.VendingMachine")
				.getDeclaredConstructors())
		{
			ctors.add(actual);
		}

		try
		{
			ctor = Class.forName("mini1.VendingMachine").getDeclaredConstructor(int.class, int.class, int.class);
			// remove relies on Constructor.equals, which matches by declaring class and parameter
			// types, so the fresh lookup removes the list's entry.
			ctors.remove(ctor);
		} catch (NoSuchMethodException e)
		{
		}

		// ------for private----------
		for (Constructor<?> actual : ctors)
		{
			// Only public constructors with parameters fail; a public no-argument constructor, and
			// any private, protected or package-private one, passes.
			if (Modifier.isPublic(actual.getModifiers())
					&& actual.getParameterTypes().length != 0)
			{
				fail(String
						.format("Constructor %1$s(%2$s) is not in the specification. Any "
								+ "constructors you add should be private (or possibly protected).",
								actual.getName(), getTypesList(
										actual.getParameterTypes())
										.replaceAll(".class", "")));
			}
		}

		// --------TOSTRING------

		Method method = null;
		

		try
		{
			// getDeclaredMethod sees only methods declared in this class, so Object's inherited
			// toString does not count; the class must override it.
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("toString");
		} catch (NoSuchMethodException e)
		{
			fail("You need a toString method in class "
					+ "mini1.VendingMachine taking 0 arguments.");
		}

		// Reached only when the lookup succeeded, because fail throws; the same holds after every
		// lookup below.
		assertEquals(
				"Your method toString() in class mini1."
						+ "VendingMachine has the wrong return type.",
						String.class, method.getReturnType());

		// Exact PUBLIC equality also rejects static, final or synchronized versions.
		assertTrue(
				"The modifiers for method toString() in class "
						+ "mini1.VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method toString() in "
					+ "class mini1.VendingMachine to handle and not "
					+ "throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		

		// ----getCount-------

		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getCount");
		} catch (NoSuchMethodException e)
		{
			fail("You need a getCount method in class mini1.VendingMachine taking 0 arguments.");
		}

		// Getters must return int, not long or Integer.
		assertEquals(
				"Your method getCount() in class mini1.VendingMachine has the wrong return type.",
				int.class, method.getReturnType()
				);

		assertTrue(
				"The modifiers for method getCount() in class mini1.VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method getCount() in class mini1."
					+ "VendingMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}


		// -----getDimes--------

		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getDimes");
		} catch (NoSuchMethodException e)
		{
			fail("You need a getDimes method in class mini1.VendingMachine taking 0 arguments.");
		}

		assertEquals(
				"Your method getDimes() in class mini1.VendingMachine has the wrong return type.",
				int.class, method.getReturnType()
				);

		assertTrue(
				"The modifiers for method getDimes() in class mini1.VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method getDimes() in class "
					+ "mini1.VendingMachine to handle and not throw " + exception.getName() + ".",
							outlawedExceptions.contains(exception));
		}

		// ---getQuarters-------

		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getQuarters");
		} catch (NoSuchMethodException e)
		{
			fail("You need a getQuarters method in class mini1.VendingMachine taking 0 arguments.");
		}

		assertEquals(
				"Your method getQuarters() in class mini1.VendingMachine has the wrong return type.",
				int.class, method.getReturnType()
				);

		assertTrue(
				"The modifiers for method getQuarters() in class mini1." + "VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method getQuarters() in class " + "mini1.VendingMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		// --getNickels------

		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getNickels");
		} catch (NoSuchMethodException e)
		{
			fail("You need a getNickels method in class mini1.VendingMachine taking 0 arguments.");
		}

		assertEquals(
				"Your method getNickels() in class mini1.VendingMachine has the wrong return type.",
				int.class, method.getReturnType()
				);

		assertTrue(
				"The modifiers for method getNickels() in class mini1.VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method getNickels() in class mini1." + "VendingMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		// --getBalance--

		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getBalance");
		} catch (NoSuchMethodException e)
		{
			fail("You need a getBalance method in class "
					+ "mini1.VendingMachine taking 0 arguments.");
		}

		assertEquals(
				"Your method getBalance() in class mini1.VendingMachine has the wrong return type.",
				int.class, method.getReturnType()
				);

		assertTrue(
				"The modifiers for method getBalance() in class mini1.VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method
						.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method getBalance() in class "
					+ "mini1.VendingMachine to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions
					.contains(exception));
		}

		// --getTotalValue--

		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getTotalValue");
		} catch (NoSuchMethodException e)
		{
			fail("You need a getTotalValue method in class "
					+ "mini1.VendingMachine taking 0 arguments.");
		}

		assertEquals(
				"Your method getTotalValue() in class mini1.VendingMachine has the wrong return type.",
				int.class, method.getReturnType()
				);

		assertTrue(
				"The modifiers for method getTotalValue() in class mini1.VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method getTotalValue() in class "
					+ "mini1.VendingMachine to handle and not "
					+ "throw " + exception.getName() + ".", outlawedExceptions
					.contains(exception));
		}

		// --insertQuarters--

		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("insertQuarters", int.class);
		} catch (NoSuchMethodException e)
		{
			fail("You need a insertQuarters method in class "
					+ "mini1.VendingMachine taking 1 argument, having type int.");
		}

		// Insert, cancel and purchase methods must return void.
		assertEquals(
				"Your method insertQuarters(int) in class mini1.VendingMachine has the wrong return type.",
				void.class, method.getReturnType()
				);

		assertTrue(
				"The modifiers for method insertQuarters(int) in class mini1.VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method insertQuarters(int) in class "
					+ "mini1.VendingMachine to handle and not "
					+ "throw " + exception.getName() + ".", outlawedExceptions
					.contains(exception));
		}

		// --insertDimes----
		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("insertDimes", int.class);
		} catch (NoSuchMethodException e)
		{
			fail("You need a insertDimes method in class "
					+ "mini1.VendingMachine taking 1 argument, having type int.");
		}

		assertEquals(
				"Your method insertDimes(int) in class mini1.VendingMachine has the wrong return type.",
				void.class, method.getReturnType()
				);

		assertTrue(
				"The modifiers for method insertDimes(int) in class mini1.VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method
						.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method insertDimes(int) in class "
					+ "mini1.VendingMachine to handle and not "
					+ "throw " + exception.getName() + ".", outlawedExceptions
					.contains(exception));
		}

		// ---insert nickels----
		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("insertNickels", int.class);
		} catch (NoSuchMethodException e)
		{
			fail("You need a insertNickels method in class "
					+ "mini1.VendingMachine taking 1 argument, having type int.");
		}

		assertEquals(
				"Your method insertNickels(int) in class mini1.VendingMachine has the wrong return type.",
				void.class, method.getReturnType()
				);

		assertTrue(
				"The modifiers for method insertNickels(int) in class mini1.VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method
						.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method insertNickels(int) in class "
					+ "mini1.VendingMachine to handle and "
					+ "not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		// ---cancel---

		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("cancel");
		} catch (NoSuchMethodException e)
		{
			fail("You need a cancel method in class "
					+ "mini1.VendingMachine taking 0 arguments.");
		}

		assertEquals(
				"Your method cancel() in class mini1.VendingMachine has the wrong return type.",
				void.class, method.getReturnType()
				);

		assertTrue(
				"The modifiers for method cancel() in class mini1.VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method cancel() in class "
					+ "mini1.VendingMachine to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions
					.contains(exception));
		}

		// ---purchase---

		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("purchase", int.class);
		} catch (NoSuchMethodException e)
		{
			fail("You need a purchase method in class "
					+ "mini1.VendingMachine taking 1 argument, having type int.");
		}

		assertEquals(
				"Your method purchase(int) in class mini1.VendingMachine has the wrong return type.",
				void.class, method.getReturnType()
				);

		assertTrue(
				"The modifiers for method purchase(int) in class mini1.VendingMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
		{
			assertFalse("The specification requires method purchase(int) in class "
					+ "mini1.VendingMachine to handle and not throw "
					+ exception.getName() + ".", outlawedExceptions
					.contains(exception));
		}

		// ----checking for new methods
		
		LinkedList<Method> methods = new LinkedList<Method>();

		// Gather every declared method, then remove those the specification names; whatever
		// remains is checked as an extra.
		for (Method m : Class.forName("mini1.VendingMachine").getDeclaredMethods())
		{
			methods.add(m);
		}
		try
		{
			// Removes the required toString from the candidate list; the same lookup-and-remove
			// pattern follows for each required method.
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("toString");
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}
		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getCount");
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}

		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getDimes");
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}
		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getQuarters");
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}

		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getNickels");
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}
		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getBalance");
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}
		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("getTotalValue");
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}
		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("insertQuarters", int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}
		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("insertDimes", int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}
		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("insertNickels", int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}
		
		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("cancel");
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}

		
		try
		{
			method = Class.forName("mini1.VendingMachine").getDeclaredMethod("purchase", int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e)
		{
		}
		

		for (Method m : methods)
		{
			// Extras fail unless private or protected, so package-private ones fail too. Bridge
			// methods are skipped, as is any method named main, whatever its parameters or
			// visibility.
			if (!m.isBridge()
					&& !Modifier.isPrivate(m.getModifiers())
					&& !Modifier.isProtected(m.getModifiers()) && 
					!m.getName().equals("main") )
			{
				// The message lists parameter types by canonical name, with the ".class" suffixes
				// removed.
				fail(String
						.format("Method mini1.VendingMachine.%1$s(%2$s) is not in the specification."
								+ " Any methods you add should be private (or possibly protected).",
								m.getName(), getTypesList(m
										.getParameterTypes()).replaceAll(".class",
												"")));
			}
		}
	}


}
