/*
 * Integer partitions, subset building, integer-format checks and descending bubble sorts.
 * DigitsumGroup splits a number recursively, sorts each finished split in descending order, and
 * adds it only when its string form is not already in the list. DigitsumGroupNoRepeat collects
 * splits into strictly increasing parts through split, then for even input appends the pair of
 * halves. RandomC builds every nonempty subset of an array.
 */
package com.nordevik.core.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MathUtil {
	
	public static void DigitsumGroup(int i,ArrayList<Integer> sub, ArrayList<ArrayList> ii) {

		// For i=3 this collects [3], [2,1] and [1,1,1]; the second [2,1] reached through 1+2 is
		// dropped as a duplicate.
		for (int k = i; k > 0; k--) {
			int leave = i - k;

			sub.add(k);
			if (leave > 0) {
				for (int t = 0; t < sub.size(); t++) {
					// Removing one entry equal to k+1 replaces the part added on the previous pass
					// with k, so sub gets exactly one new part per level.
					if (sub.get(t) == k + 1) {
						sub.remove(t);
						// Setting t past the end stops the scan after the first removal.
						t = sub.size();
					}
				}
				DigitsumGroup(leave, (ArrayList) sub.clone(), ii);
			} else {
				ArrayList ab = (ArrayList) sub.clone();
				String abs = sort(ab).toString();
				boolean alrsh = false;
				for (int a = 0; a < ii.size(); a++) {
					if (abs.equals(ii.get(a).toString())) {
						a = ii.size();
						alrsh = true;
					}
				}
				// ab has already been sorted by the call above, so sorting it again leaves it
				// unchanged.
				if (!alrsh)
					ii.add(sort(ab));
			}
		}
	}
	/**
	 * 不重复的分拆
	 * */
	public static ArrayList<LinkedList>  DigitsumGroupNoRepeat(int e){
		LinkedList<Integer> list = new LinkedList<Integer>();  
        ArrayList<LinkedList> NoRepeat = new ArrayList<LinkedList>();  
        split(e, 0, list, NoRepeat);
        
        // split uses strictly increasing parts, so 4 gives [1,3] and [4]; this branch then adds
        // [2,2].
        if(e%2==0){
        	LinkedList<Integer> list_ = new LinkedList<Integer>();  
        	list_.addLast(e/2);
        	list_.addLast(e/2);
        	NoRepeat.add(list_);
        }
        
        
		return NoRepeat;
	}
	
	//拆分数字
    private static void split(int total, int min, LinkedList<Integer> list, ArrayList<LinkedList> NoRepeat)  
    {  
        if(total == 0){  
            NoRepeat.add((LinkedList) list.clone());  
            return;  
        }  
        
        // Starting at min+1 forces each part to exceed the previous one; branches that cannot
        // finish add nothing.
        for(int i = min + 1; i <= total; i++){  
            list.addLast(i);  
            split(total - i, i, list, NoRepeat);  
            list.removeLast();  
        }  
    } 
    
	public static ArrayList<Object[]> RandomC(Object[] str) {
		ArrayList<Object[]> cc = new ArrayList<Object[]>();
		if (str == null || str.length == 0) {
		} else if (str.length == 1) {
			cc.add(str);
		} else {
			Object[] ch = new Object[str.length - 1];
			for (int i = 0; i < ch.length; i++) {
				ch[i] = str[i];
			}
			// For [a,b,c] the recursion gives [a], [b], [a,b], then appends [c], [a,c], [b,c],
			// [a,b,c]: 2^n-1 subsets, and an empty list for null or empty input.
			cc = RandomC(ch);
			int cci = cc.size();
			cc.add(new Object[] { str[str.length - 1] });
			for (int i = 0; i < cci; i++) {
				Object[] ccg = new Object[cc.get(i).length + 1];
				for (int g = 0; g < ccg.length - 1; g++) {
					ccg[g] = cc.get(i)[g];
				}
				ccg[ccg.length - 1] = str[str.length - 1];
				cc.add(ccg);
			}
		}
		return cc;
	}

	/**
	 * Because matches() must cover the whole string, "0+" accepts digits only, "+" needs a nonzero
	 * digit, "-0" takes a negative number or only zeros, "-" a negative with a nonzero digit, and
	 * anything else accepts an optionally signed integer.
	 */
	public static boolean checkNumber(String number, String checkflag) {

		String numberPattern = "";
		if (checkflag.equals("0+")) {
			numberPattern = "\\d+";
		} else if (checkflag.equals("+")) {
			numberPattern = "\\d*[1-9]\\d*";
		} else if (checkflag.equals("-0")) {
			numberPattern = "-\\d+|0+";
		} else if (checkflag.equals("-")) {
			numberPattern = "-\\d*[1-9]\\d*";
		} else {
			numberPattern = "-?\\d+";
		}

		Pattern numberRegex = Pattern.compile(numberPattern);
		Matcher matcher = numberRegex.matcher(number);
		return matcher.matches();
	}
	
	public static void main(String[] arg){
		ArrayList<ArrayList> sb = new ArrayList<ArrayList>();
		DigitsumGroup(6, new ArrayList<Integer>(), sb);
		LogUtil.v("pancou",sb.toString());
	}

	public static ArrayList<Integer> sort(ArrayList<Integer> ii) {

		// 循环确定要比较的次数
		for (int i = 0; i < ii.size() - 1; i++) {

			// 循环进行两两比较
			for (int k = 0; k < ii.size() - i - 1; k++) {

				// 比较数组中两个元素
				int hb = ii.get(k);
				int hb1 = ii.get(k + 1);
				// Swapping when the left value is smaller sorts the same list in place in
				// descending order.
				if (hb < hb1) {
					ii.set(k, hb1);
					ii.set(k + 1, hb);
				}
			}
		}
		return ii;
	}

	// 按对象的公共整数字段名降序排序
	public static <T> ArrayList<T> sort(ArrayList<T> ii,
			String name) {
		// 循环确定要比较的次数
		for (int i = 0; i < ii.size() - 1; i++) {
			// 循环进行两两比较
			for (int k = 0; k < ii.size() - i - 1; k++) {

				// 比较数组中两个元素的字段值
				Class c0;
				Class c1;
				Field f0 = null;
				Field f1 = null;
				T hb = ii.get(k);
				T hb1 = ii.get(k + 1);
				try {
					c0 = hb.getClass();
					c1 = hb1.getClass();
					// getField finds only public fields, inherited ones included, and looks the
					// field up again on each element's own class.
					f0 = c0.getField(name);
					f1 = c1.getField(name);
					// A field value that is not an Integer throws ClassCastException, which these
					// catches do not wrap.
					int hb0 = ((Integer) f0.get(hb)).intValue();
					int hb10 = ((Integer) f1.get(hb1)).intValue();
					
					if (hb0 < hb10) {
						// 数据交换
						ii.set(k, hb1);
						ii.set(k + 1, hb);
					}
				} catch (NoSuchFieldException e) {
					throw new IllegalArgumentException(e);
				} catch (IllegalArgumentException e) {
					throw new IllegalArgumentException(e);
				} catch (IllegalAccessException e) {
					throw new IllegalArgumentException(e);
				}
			}
		}

		return ii;
	}

}
