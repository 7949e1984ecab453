/*
 * Static state read and written by the menu code; links.get(i) and icons.get(i) must describe the
 * same row.
 */
package pcpe.adnetwork;

import java.util.ArrayList;

/**
 * The more-apps list: links and icons by the same position, and the row last opened.
 */
public class AppCatalog
{
	public static ArrayList<String> links = new ArrayList<String>();
	public static ArrayList<String> icons = new ArrayList<String>();
	public static int selectedIndex;
	public static String selectedLink;
}
