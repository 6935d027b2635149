package mini1;

/**
 * A vending machine that holds quarters, dimes and nickels. Inserted coins join the machine's
 * stock and raise the balance; cancel and purchase pay the balance, or the change, back out of
 * the whole stock, largest coin first.
 */
public class VendingMachine
{
	private int quarters;
	private int dimes;
	private int nickels;
	private int balance;
	private int count;

	/**
	 * Starts with the given coins as stock, no balance and no purchases.
	 */
	public VendingMachine(int quarters, int dimes, int nickels)
	{
		this.quarters = quarters;
		this.dimes = dimes;
		this.nickels = nickels;
	}

	public int getQuarters()
	{
		return quarters;
	}

	public int getDimes()
	{
		return dimes;
	}

	public int getNickels()
	{
		return nickels;
	}

	/**
	 * Cents inserted and not yet spent or returned.
	 */
	public int getBalance()
	{
		return balance;
	}

	/**
	 * Value in cents of all coins in the machine.
	 */
	public int getTotalValue()
	{
		return 25 * quarters + 10 * dimes + 5 * nickels;
	}

	/**
	 * Number of purchases made.
	 */
	public int getCount()
	{
		return count;
	}

	public void insertQuarters(int n)
	{
		quarters += n;
		balance += 25 * n;
	}

	public void insertDimes(int n)
	{
		dimes += n;
		balance += 10 * n;
	}

	public void insertNickels(int n)
	{
		nickels += n;
		balance += 5 * n;
	}

	/**
	 * Returns the balance as coins and sets it to 0. It is not a purchase.
	 */
	public void cancel()
	{
		payOut(balance);
	}

	/**
	 * Counts one purchase and returns the balance less the price as change.
	 */
	public void purchase(int price)
	{
		count++;
		payOut(balance - price);
	}

	/**
	 * Gives back the amount largest coin first, never more of a coin than the machine holds, and
	 * sets the balance to 0. What the coins on hand can't pay is not paid.
	 */
	private void payOut(int amount)
	{
		while (amount >= 25 && quarters > 0)
		{
			quarters--;
			amount -= 25;
		}
		while (amount >= 10 && dimes > 0)
		{
			dimes--;
			amount -= 10;
		}
		while (amount >= 5 && nickels > 0)
		{
			nickels--;
			amount -= 5;
		}
		balance = 0;
	}

	/**
	 * The coin counts as "quarters, dimes, nickels", e.g. "10, 23, 32".
	 */
	@Override
	public String toString()
	{
		return quarters + ", " + dimes + ", " + nickels;
	}
}
