/*
 * Counts and lists k-element combinations of an array in lexicographic index order. The static
 * methods compute C(n,k) and sums of such counts. An instance keeps the index tuple it last
 * returned and the final tuple, which holds the last k indices. Each call to next or nextIndex
 * advances that same tuple in place, so the two methods share one cursor, and hasNext compares it
 * with the final tuple. Choosing zero elements yields exactly one empty result.
 */
package com.nordevik.core.util;

import java.util.Iterator;

public class CombinationUtil implements Iterator {

	// 求从elementsNum个元素中选取0到k个元素的组合总数
	public static int calculateAllCombNum(int elementsNum,int k){
		int _count = 0;
		if(elementsNum == k){
			checkArguments(elementsNum, k);
			// Summing C(n,i) for i up to n equals 2^n, e.g. n=k=3 gives 8.
			return (1 << k);
		}
		// For example n=4, k=2 gives 1+4+6=11.
		for(int i = 0; i <= k;i++)
			_count += calculateCombNum(elementsNum, i);
		
		return _count;
	}
	// 求组合结果的个数
	public static long calculateCombNum(int elementsNum, int subElemNum) {

		long result = 0;
		checkArguments(elementsNum, subElemNum);

		if (elementsNum == subElemNum) {
			result = 1;
		} else if (elementsNum < subElemNum) {
			result = 0;
		} else {
			result = 1;
			for (int i = 0; i < subElemNum; i++) {
				// Each partial product equals C(n,i+1), so the division is exact; n=5, k=2 gives
				// 5, then 5*4/2=10.
				result = result * (elementsNum - i) / (i + 1);
			}
		}

		return result;
	}

	private static void checkArguments(int elementsNum, int subElemNum) {
		if (subElemNum < 0 || elementsNum < 0) {
			throw new IllegalArgumentException("(elementsNum < 0) or (subElemNum < 0)");
		}
	}

	private static void checkArguments(int subElemNum) {
		if (subElemNum < 0) {
			throw new IllegalArgumentException("subElemNum < 0");
		}
	}

	// 参与组合的元素
	private Object[] elements;

	// 从组合中获取的元素个数
	private int subElemNum;

	// 上一次组合的结果集的下标序号
	private int[] previousResultIndex;

	// 记录是否返回过下一组合的标识，用于当从组合中选取的元素个数为0时，指示是否已经返回了一个结果值（空集合）
	private boolean returnNextFlag = false;

	// 最后一个组合的下标序号，用于判断是否还有后续组合
	private int[] lastResultIndex;

	public CombinationUtil(Object[] elements, int subElemNum) {

		checkArguments(subElemNum);

		this.subElemNum = subElemNum;
		this.elements = elements;
		lastResultIndex = new int[subElemNum];
		previousResultIndex = new int[this.subElemNum];
		for (int i = 0; i < this.subElemNum; i++) {
			previousResultIndex[i] = i;
		}

		if (subElemNum > 0) {
			// The cursor starts one step before the first combination, so the first next turns
			// k=3's {0,1,1} into {0,1,2}.
			previousResultIndex[previousResultIndex.length - 1]--;
		}

		// The final tuple holds the last k indices, e.g. {2,3,4} for n=5, k=3.
		int startIdx = elements.length - subElemNum;
		int tempI = 0;
		for (int i = startIdx; i < elements.length; i++) {
			lastResultIndex[tempI++] = i;
		}
	}
	public CombinationUtil(int elementsNum, int subElemNum) {
		checkArguments(elementsNum,subElemNum);
		this.subElemNum = subElemNum;
		elements = new String[elementsNum];
		lastResultIndex = new int[subElemNum];
		previousResultIndex = new int[this.subElemNum];
		for (int i = 0; i < this.subElemNum; i++) {
			previousResultIndex[i] = i;
		}
		
		if (subElemNum > 0) {
			previousResultIndex[previousResultIndex.length - 1]--;
		}
		
		for(int i=0;i<elements.length;i++){
			// Elements are the labels "1" to "n", so next returns 1-based labels while nextIndex
			// returns 0-based indices.
			elements[i]=String.valueOf(i+1);
		}
		
		int startIdx = elements.length - subElemNum;
		int tempI = 0;
		for (int i = startIdx; i < elements.length; i++) {
			lastResultIndex[tempI++] = i;
		}
	}

	public static void main(String[] args) {
		new CombinationUtil(3,2);
	}

	// 获取所有组合集合的个数
	public long getCombinationCount() {
		return calculateCombNum(elements.length, subElemNum);
	}

	// 是否还有下一组合
	public boolean hasNext() {
		if (elements.length < subElemNum) {
			return false;
		}

		if (subElemNum == 0) {
			if (returnNextFlag) {
				return false;
			} else {
				return true;
			}
		}

		for (int i = 0; i < lastResultIndex.length; i++) {
			// The cursor is still below the final tuple when any slot is lower than its final
			// value.
			if (previousResultIndex[i] < lastResultIndex[i]) {
				return true;
			}
		}

		return false;
	}

	// 获取下一组合的具体值
	public Object next() {
		int intNo = 0;
		int tag = 0;
		int index = 0;
		Object[] resultValue = new Object[previousResultIndex.length];

		if (subElemNum == 0) {
			if (!returnNextFlag) {
				returnNextFlag = true;
				return resultValue;
			} else {
				return null;
			}
		}

		if (!hasNext()) {
			return null;
		}
		int pointer = subElemNum - 1;

		int borderLen = 0;
		while (pointer >= 0) {
			intNo = previousResultIndex[pointer];
			// A slot is at its ceiling when it is at least n-1-borderLen. The walk moves left past
			// such slots, bumps the first slot not at its ceiling, then refills the slots to its
			// right consecutively. For example, with n=5, {0,3,4} becomes {1,2,3}.
			if (intNo > elements.length - 2 - borderLen) {
				pointer--;
				borderLen++;
				continue;
			}
			previousResultIndex[pointer]++;
			while (pointer < subElemNum - 1) {
				previousResultIndex[pointer + 1] = previousResultIndex[pointer] + 1;
				pointer++;
			}
			break;
		}

		while (index < resultValue.length) {
			resultValue[tag] = elements[previousResultIndex[index]];
			tag++;
			index++;
		}
		return resultValue;
	}
	
	// 获取下一组合的具体下标值
	public int[] nextIndex() {
		int intNo = 0;
		int tag = 0;
		int index = 0;
		int[] resultValue = new int[previousResultIndex.length];

		if (subElemNum == 0) {
			if (!returnNextFlag) {
				returnNextFlag = true;
				return resultValue;
			} else {
				return null;
			}
		}

		if (!hasNext()) {
			return null;
		}
		int pointer = subElemNum - 1;

		int borderLen = 0;
		while (pointer >= 0) {
			intNo = previousResultIndex[pointer];
			if (intNo > elements.length - 2 - borderLen) {
				pointer--;
				borderLen++;
				continue;
			}
			previousResultIndex[pointer]++;
			while (pointer < subElemNum - 1) {
				previousResultIndex[pointer + 1] = previousResultIndex[pointer] + 1;
				pointer++;
			}
			break;
		}

		while (index < resultValue.length) {
			resultValue[tag] = previousResultIndex[index];
			tag++;
			index++;
		}
		return resultValue;
	}

	public void remove() {
	}

}
