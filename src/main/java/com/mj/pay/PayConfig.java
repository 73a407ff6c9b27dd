package com.mj.pay;

/**
 * PayType is 2 for China Unicom, 3 for China Telecom and 1 for any other SIM or none. ReportUrl is where
 * ReportTask sends its reports; the system property qsghap.report.url sets it for a run.
 */
public final class PayConfig {

	public static int PayType;

	public static boolean ispay;

	public static String ReportUrl = System.getProperty("qsghap.report.url", "http://127.0.0.1:8090/report");
}
