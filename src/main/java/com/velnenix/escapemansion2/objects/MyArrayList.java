/*
 * Raw list that hands out its elements in order, one more on each nextItem call.
 */
package com.velnenix.escapemansion2.objects;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class MyArrayList extends ArrayList {
	private int currentItemIndex=0;
	public Object nextItem (){
		return get(currentItemIndex++ );
	}
}
