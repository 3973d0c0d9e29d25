/*
 * Checks the pure-Java helpers under plain JUnit: combination iteration and counts, partitions and
 * subsets, sign checks on numeric strings, descending sorts, HMAC-MD5 signing and the frame-rate
 * meter.
 */
package com.nordevik.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

public class UtilTest {

	@Test
	public void combinationsIterateInOrderAndCount() {
		CombinationUtil c = new CombinationUtil(new Object[] {"a", "b", "c", "d"}, 2);
		// C(4,2) = 4·3/2 = 6.
		assertEquals(6, c.getCombinationCount());
		List<String> seen = new ArrayList<String>();
		while (c.hasNext()) {
			seen.add(Arrays.toString((Object[]) c.next()));
		}
		assertEquals(Arrays.asList("[a, b]", "[a, c]", "[a, d]", "[b, c]", "[b, d]", "[c, d]"), seen);
		// Once exhausted, next() gives null instead of throwing.
		assertNull(c.next());

		// With only a count, the elements are the strings "1" to "n"; nextIndex then gives the
		// zero-based indexes of the second combination.
		CombinationUtil n = new CombinationUtil(3, 2);
		assertArrayEquals(new Object[] {"1", "2"}, (Object[]) n.next());
		assertArrayEquals(new int[] {0, 2}, n.nextIndex());

		CombinationUtil empty = new CombinationUtil(3, 0);
		assertTrue(empty.hasNext());
		assertEquals(0, ((Object[]) empty.next()).length);
		assertFalse(empty.hasNext());

		assertEquals(10, CombinationUtil.calculateCombNum(5, 2));
		assertEquals(0, CombinationUtil.calculateCombNum(2, 5));
		// Sums C(n,i) for i = 0..k: 1+5+10 = 16, and 1+3+3+1 = 8 for (3,3).
		assertEquals(16, CombinationUtil.calculateAllCombNum(5, 2));
		assertEquals(8, CombinationUtil.calculateAllCombNum(3, 3));
	}

	@Test
	public void negativeCombinationArgumentsThrow() {
		for (Runnable r : new Runnable[] {
				() -> CombinationUtil.calculateCombNum(-1, 2),
				() -> new CombinationUtil(3, -1),
				() -> new CombinationUtil(new Object[1], -1)}) {
			try {
				r.run();
				// Reached only if the call returned, so each negative argument must raise
				// IllegalArgumentException.
				fail();
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void partitionsAndSubsets() {
		ArrayList<ArrayList> groups = new ArrayList<ArrayList>();
		// Fills groups with every way to write 6 as a sum of positive integers, of which there are
		// 11.
		MathUtil.DigitsumGroup(6, new ArrayList<Integer>(), groups);
		assertEquals(11, groups.size());
		assertTrue(groups.toString().contains("[3, 2, 1]"));

		ArrayList<LinkedList> distinct = MathUtil.DigitsumGroupNoRepeat(6);
		assertEquals("[[1, 2, 3], [1, 5], [2, 4], [6], [3, 3]]", distinct.toString());

		ArrayList<Object[]> subsets = MathUtil.RandomC(new Object[] {"a", "b", "c"});
		// All non-empty subsets of three items, 2^3 − 1 = 7, with the full set last.
		assertEquals(7, subsets.size());
		assertArrayEquals(new Object[] {"a", "b", "c"}, subsets.get(6));
	}

	@Test
	public void checkNumberByFlag() {
		// Flags: "0+" zero or positive, "+" strictly positive, "-0" zero or negative, "-" strictly
		// negative, "int" any integer but no decimals.
		assertTrue(MathUtil.checkNumber("0", "0+"));
		assertFalse(MathUtil.checkNumber("-1", "0+"));
		assertTrue(MathUtil.checkNumber("12", "+"));
		assertFalse(MathUtil.checkNumber("0", "+"));
		assertTrue(MathUtil.checkNumber("0", "-0"));
		assertFalse(MathUtil.checkNumber("5", "-0"));
		assertTrue(MathUtil.checkNumber("-7", "-"));
		assertFalse(MathUtil.checkNumber("0", "-"));
		assertTrue(MathUtil.checkNumber("-42", "int"));
		assertFalse(MathUtil.checkNumber("3.5", "int"));
	}

	public static class Item {
		public int price;

		Item(int price) {
			this.price = price;
		}
	}

	@Test
	public void sortsDescending() {
		assertEquals(Arrays.asList(9, 5, 3, 1),
				MathUtil.sort(new ArrayList<Integer>(Arrays.asList(3, 9, 1, 5))));
		ArrayList<Item> items = new ArrayList<Item>(
				Arrays.asList(new Item(2), new Item(7), new Item(4)));
		// Sorts the list in place by the int field named "price", largest first.
		MathUtil.sort(items, "price");
		assertEquals(7, items.get(0).price);
		assertEquals(4, items.get(1).price);
		assertEquals(2, items.get(2).price);
	}

	@Test
	public void hmacSignIsHmacMd5() {
		// Lowercase hex of HMAC-MD5 over the first argument, keyed by the second.
		assertEquals("750c783e6ab0b503eaa86e310a5db738",
				PayUtils.hmacSign("what do ya want for nothing?", "Jefe"));
		// Two lowercase digits per byte; 255 reads unsigned as "ff".
		assertEquals("00ff", PayUtils.toHex(new byte[] {0, (byte) 255}));
	}

	// getFPS is called once a frame and gives the rate of the last 8 frames
	private static double fpsAfter16FramesOf(long millis) throws InterruptedException {
		String fps = "";
		for (int i = 0; i < 16; i++) {
			Thread.sleep(millis);
			// After 16 calls, the eight-frame window holds only frames of this interval.
			fps = DebugUtil.getFPS();
		}
		assertTrue(fps, fps.matches("\\d+\\.\\d"));
		return Double.parseDouble(fps);
	}

	@Test
	public void fpsFollowsTheFrameRate() throws InterruptedException {
		double fast = fpsAfter16FramesOf(10);
		double slow = fpsAfter16FramesOf(40);
		// Sleeping only bounds frame time from below, so the check uses bounds and order: 40 ms
		// frames cannot exceed 25 fps.
		assertTrue(fast + " " + slow, slow > 0 && slow <= 25 && fast > slow);
	}
}
