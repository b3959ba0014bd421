/*
 * Holds app-wide static values: the server base URL, a platform tag, the integer codes passed to
 * AsyncTask and returned through AsyncInterface, and shared mutable flags.
 */
package com.valdedor.avarihotels.helper;

public class Constants {
	public static String BASE_URL = "https://www.hotel-service.example/old/app/index.php";

	public static String MOBILET_TYPE = "andorid";

	/**
	 * request codes
	 */
	public static final int FEEDBACK = 2;
	public static final int REG = 3;
	public static final int ARTICLE = 6;
	
	
	/**
	 * Not final, so any class can change these flags and every reader sees the shared value.
	 */
	public static boolean istab = false;

	/*
	 * string selecthotels
	 */
	public static String SelectHotels = "Select Hotel";

	public static boolean value = false;

	public static boolean offer = false;

	public static boolean tower = false;
}
