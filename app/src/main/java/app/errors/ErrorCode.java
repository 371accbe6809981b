/*
 * Enumerates error cases as pairs of a two-digit code string and a user-facing message, with
 * toString combining both into one line and allCodes listing every constant.
 */
package app.errors;

import app.util.CommonUtils;

public enum ErrorCode {
  /**
   * Codes run 01 to 23 in declaration order with no gaps or repeats; a new constant needs an
   * unused two-digit code.
   */
  ERROR_NO_CONNECTION("01", "Problem connecting to the internet. Please Check your Internet connection."),
  ERROR_MISSING_PERMISSION("02", "Mandatory Permissions Absent"),
  ERROR_INVALID_APP_DETAIL("03", "Incorrect app-id/security-key"),
  ERROR_INVALID_DATA("04", "Incorrect Response"),
  ERROR_OFFER_TABLE_UPDATE("05", "Failed To Update Offer Table !!"),
  ERROR_OFFER_TABLE_INSERT("06", "Failed To Insert Into Offer Table !!"),
  ERROR_NOTIFICATION_TABLE_INSERT("07", "Failed To Insert Into Notification Table !!"),
  ERROR_DATABASE_OPEN("08", "Failed To Open Database !!"),
  ERROR_SERVER("09", "Internal Server Error."),
  ERROR_UNKNOWN("10", "Unknown Error."),
  ERROR_CONNECTION("11", "Could Not Connect To Server."),
  ERROR_DOWNLOAD_CANCELLED("12", "Cancelled Download File."),
  ERROR_INVALID_URL("13", "Incorrect Request Url"),
  ERROR_DOWNLOAD_INVALID_FILE("14", "Incorrect Local File Url"),
  ERROR_CREATE_FILE("15", "Could Not Create File."),
  ERROR_CREATE_VAST("16", "Vast Ad Creation Failed"),
  ERROR_INVALID_OFFER("17", "Invalid offer id"),
  ERROR_NO_ADNETWORK("18", "Ad Networks Not Enabled"),
  ERROR_NO_CAMPAIGN("19", "No Campaign Available"),
  ERROR_INVALID_CAMPAIGN_OUTSTREAM("20", "Offer not suitable for OutStream"),
  ERROR_INVALID_CAMPAIGN_360("21", "Offer not suitable for 360"),
  ERROR_INVALID_CONTEXT("22", "Context not set"),
  ERROR_INVALID_CAMPAIGN_NATIVE("23", "Offer not suitable for Native");

  /**
   * Kept as a String so the leading zero survives; compare with equals, since parsing to int would
   * turn "01" into 1.
   */
  public final String code;
  public final String message;

  @Override
  public String toString() {
    // Builds the prefix "Error Code " plus code plus " : ", for example "Error Code 09 : " for
    // ERROR_SERVER, then hands it with message and a space to CommonUtils.appendTwoStrings.
    return  CommonUtils.appendTwoStrings(new StringBuilder("Error Code ").append(code).append(" : "), message, " ");
  }

  private ErrorCode(String code, String message) {
    this.code = code;
    this.message = message;
  }

  /**
   * Returns a new array on each call, in declaration order, so a caller may change it without
   * affecting the enum.
   */
  public static ErrorCode[] allCodes() {
    return new ErrorCode[] {
      ERROR_NO_CONNECTION,
      ERROR_MISSING_PERMISSION,
      ERROR_INVALID_APP_DETAIL,
      ERROR_INVALID_DATA,
      ERROR_OFFER_TABLE_UPDATE,
      ERROR_OFFER_TABLE_INSERT,
      ERROR_NOTIFICATION_TABLE_INSERT,
      ERROR_DATABASE_OPEN,
      ERROR_SERVER,
      ERROR_UNKNOWN,
      ERROR_CONNECTION,
      ERROR_DOWNLOAD_CANCELLED,
      ERROR_INVALID_URL,
      ERROR_DOWNLOAD_INVALID_FILE,
      ERROR_CREATE_FILE,
      ERROR_CREATE_VAST,
      ERROR_INVALID_OFFER,
      ERROR_NO_ADNETWORK,
      ERROR_NO_CAMPAIGN,
      ERROR_INVALID_CAMPAIGN_OUTSTREAM,
      ERROR_INVALID_CAMPAIGN_360,
      ERROR_INVALID_CONTEXT,
      ERROR_INVALID_CAMPAIGN_NATIVE
    };
  }

  /**
   * Returns only the message, without the code that toString adds.
   */
  public String getMessage() {
    return message;
  }
}
