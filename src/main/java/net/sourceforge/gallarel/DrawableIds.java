/*
 * Holds three fixed int literals, used as drawable ids for the shared icons.
 */
package net.sourceforge.gallarel;

/**
 * 封装drawable id
 */
public final class DrawableIds {

	public static final int sharedIconFirst = 2130837690;
	public static final int sharedIconSecond = 2130837887;
	public static final int sharedIconThird = 2130837888;
}
