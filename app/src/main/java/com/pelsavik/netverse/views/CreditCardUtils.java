/*
 * Static helpers that rebuild the card number and expiry texts on the payment screen each time
 * they change. handleCardNumber strips whitespace, asks selectCardType which group pattern applies
 * and rejoins the groups with spaces. handleExpiration joins month and year with a slash. The
 * class holds no state, and its private constructor prevents instances.
 */
package com.pelsavik.netverse.views;

/**
 * Formatting of the card number and expiry fields on the payment screen.
 */
public final class CreditCardUtils {

    /**
     * American Express, told apart by the leading digits of the number (see selectCardType), or
     * any other card.
     */
    public enum CardType {
        AMEX_CARD,
        UNKNOWN_CARD
    }

    /** Group sizes for 16-digit cards: "XXXX XXXX XXXX XXXX". */
    private static final int[] GROUPS_DEFAULT = {4, 4, 4, 4};
    /** Group sizes for 15-digit American Express cards: "XXXX XXXXXX XXXXX". */
    private static final int[] GROUPS_AMEX = {4, 6, 5};

    private static final String CARD_SEPARATOR = " ";
    private static final String EXPIRY_SEPARATOR = "/";

    private CreditCardUtils() {
    }

    /**
     * Groups the characters of a card number with single spaces, as typed: any existing
     * whitespace is dropped first, then the number is split 4-6-5 for American Express and 4-4-4-4
     * for every other card. Characters beyond the last group (past 15 for Amex, 16 otherwise) are
     * dropped, and no separator follows the last character, so deleting works normally.
     * For example "4111111111111111" gives "4111 1111 1111 1111", "3782822463100056" gives
     * "3782 822463 10005", "41111" gives "4111 1".
     */
    public static String handleCardNumber(String cardNumber) {
        // Only whitespace is removed; other non-digit characters stay and count toward the group
        // lengths. A null number throws NullPointerException here.
        String characters = cardNumber.replaceAll("\\s+", "");
        // The card type is judged on the stripped text, so "3 7..." typed with a space still
        // counts as Amex.
        int[] groups = selectCardType(characters) == CardType.AMEX_CARD ? GROUPS_AMEX : GROUPS_DEFAULT;

        StringBuilder formatted = new StringBuilder();
        int index = 0;
        for (int group : groups) {
            // Stopping once the text runs out keeps a trailing separator off: for example, 8
            // characters end after the second group as "4111 1111".
            if (index >= characters.length()) {
                break;
            }
            if (index > 0) {
                formatted.append(CARD_SEPARATOR);
            }
            // Math.min lets the last group be partial; with 6 characters, the second group covers
            // indexes 4 to 6 only.
            int end = Math.min(index + group, characters.length());
            formatted.append(characters, index, end);
            index = end;
        }
        return formatted.toString();
    }

    /**
     * AMEX_CARD for a number given without spaces that starts 34 or 37 (American Express),
     * UNKNOWN_CARD for anything else.
     */
    public static CardType selectCardType(String cardNumber) {
        // A lone "3" gives UNKNOWN_CARD, so the first digit is grouped 4-4-4-4 until the second
        // digit decides.
        return cardNumber.startsWith("34") || cardNumber.startsWith("37") ? CardType.AMEX_CARD : CardType.UNKNOWN_CARD;
    }

    /**
     * Builds the "MM/YY" text of the expiry field from the month digits and the digits typed
     * after them. The slash appears only once a year digit follows, so deleting back over it
     * works; the year is cut to two digits. For example ("1", "") gives "1", ("12", "") gives
     * "12", ("12", "2") gives "12/2", ("12", "2734") gives "12/27".
     */
    public static String handleExpiration(String month, String year) {
        if (year.isEmpty()) {
            return month;
        }
        // The month is passed through unchanged, even when empty or longer than two digits; only
        // the year is cut.
        String shortYear = year.length() > 2 ? year.substring(0, 2) : year;
        return month + EXPIRY_SEPARATOR + shortYear;
    }
}
