/*
 * Static helpers for display text: capitalizing and joining names, stripping placeholder name
 * phrases, parsing and formatting numbers, looking up localized labels and replacing typographic
 * characters. The three patterns match the placeholder phrases in any case, with or without
 * brackets. sanitizeHtmlContactName first replaces a full placeholder pair with the contact's
 * cleaned name, then replaces any leftover first-name placeholder with a fallback word. Many
 * helpers turn null or empty input into a default, 0 or an empty string, but others, such as
 * sanitizeCharacters and formatClientNote, need non-null input.
 */
package com.jallelio.myzap.prod.utils;

import android.content.Context;
import android.os.Build;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import com.jallelio.myzap.data.model.contact.ClientType;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.contact.LeadType;
import com.jallelio.myzap.prod.R;

import io.reactivex.Observable;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public class StringUtils {

    public static final String REGEX_SPACE = "\\s+";
    private static final String DUMMY_NO_LAST_NAME = "there";
    private static final String DUMMY_FULL_NAME = "Name not provided";

    /**
     * (\\[|) matches an opening bracket or nothing, so "[no first name provided]", "No First Name
     * Provided" and "[no first name provided" all match.
     */
    private static final Pattern DUMMY_FIRST_NAME_PATTERN = Pattern.compile("(?i)((\\[|)no first name provided(]|))");
    /**
     * Matches only when exactly one space separates the two placeholders.
     */
    private static final Pattern DUMMY_FULL_NAME_PATTERN = Pattern.compile("(?i)((\\[|)no first name provided(]|) (\\[|)no last name provided(]|))");
    /**
     * Matches either placeholder on its own, so both can be stripped from a name in one pass.
     */
    private static final Pattern DUMMY_NAME_PATTERN = Pattern.compile("(?i)((\\[|)no first name provided(]|)|(\\[|)no last name provided(]|))");

    public static final String SPACE = " ";

    /**
     * Runs of whitespace collapse to single spaces, and each word is lowercased after its first
     * letter: "mARY  ann" gives "Mary Ann".
     */
    public static String capitalizeAllFirstLetter(String input) {

        if (isEmpty(input)) {
            return input;
        }

        // Split names given space and capitalize each name
        String splitChar = " ";
        String[] split = input.split("\\s+");

        StringBuilder sb = new StringBuilder();

        for (String str : split) {
            if (sb.length() > 0) {
                sb.append(splitChar);
            }

            sb.append(capitalizeFirstLetter(str));
        }

        return sb.toString();
    }

    public static String capitalizeFirstLetter(String str) {
        if (!isEmpty(str)) {
            // Only the first character is uppercased and the rest lowercased, so "McDonald"
            // becomes "Mcdonald".
            String firstLetter = str.substring(0, 1);
            str = firstLetter.toUpperCase() + str.substring(1).toLowerCase();
        }

        return str;
    }

    /**
     * Items are trimmed, blank ones dropped and the rest joined; blockingGet("") returns "" when
     * nothing is left. join(", ", " a ", null, "", "b") gives "a, b".
     */
    public static
    @NonNull
    String join(@NonNull String separator, @NonNull String... items) {
        // Nulls are replaced in the passed array itself, which is the caller's array when one is
        // passed as the varargs argument.
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                items[i] = "";
            }
        }

        return Observable.fromArray(items)
                .map(String::trim)
                .filter(item -> item.length() > 0)
                .reduce((a, b) -> a + separator + b)
                .blockingGet("");
    }

    /**
     * Unlike join, the parts are not trimmed, so a name made only of spaces is still appended.
     */
    public static String getFullName(String firstName, String lastName) {
        StringBuilder sb = new StringBuilder();

        if (!isEmpty(firstName)) {
            sb.append(firstName);
        }

        if (!isEmpty(lastName)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }

            sb.append(lastName);
        }

        return sb.toString();
    }

    public static boolean isEmpty(String str) {
        boolean isEmpty;

        if (str == null || str.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        return isEmpty;
    }


    public static String sanitizeHtmlContactName(String message, ContactInfo contactInfo) {

        if (message == null) {
            return null;
        }

        if (contactInfo == null) {
            return message;
        }

        // A name that is null or made only of placeholders becomes DUMMY_NO_LAST_NAME, so the
        // template is never replaced by empty text.
        String fullName = StringUtils.sanitizeContactName(contactInfo.getFullName(), DUMMY_NO_LAST_NAME);

        // template: [no first name provided] [no last name provided]
        message = DUMMY_FULL_NAME_PATTERN.matcher(message).replaceAll(fullName);

        // Catches a first-name placeholder standing alone: "Hi [no first name provided]," becomes
        // "Hi there,", and the result is trimmed.
        return sanitizeContactFirstName(message, DUMMY_NO_LAST_NAME);
    }

    /**
     * Same steps as the ContactInfo overload, with the name passed in directly; a null fullName
     * gets the fallback word.
     */
    public static String sanitizeHtmlContactName(String message, String fullName) {

        if (message == null) {
            return null;
        }

        fullName = StringUtils.sanitizeContactName(fullName, DUMMY_NO_LAST_NAME);

        // template: [no first name provided] [no last name provided]
        message = DUMMY_FULL_NAME_PATTERN.matcher(message).replaceAll(fullName);

        return sanitizeContactFirstName(message, DUMMY_NO_LAST_NAME);
    }

    private static String sanitizeContactFirstName(String text, String replacement) {

        if (text == null) {
            return null;
        }

        // template: [no first name provided]
        String sanitized = DUMMY_FIRST_NAME_PATTERN.matcher(text).replaceAll(replacement);

        return sanitized.trim();
    }

    private static String sanitizeContactLastName(String lastName, String lastNameReplacement) {

        if (lastName == null) {
            return null;
        }

        // template: 1) [no first name provided]
        String sanitized = DUMMY_FIRST_NAME_PATTERN.matcher(lastName).replaceAll(lastNameReplacement);

        return sanitized.trim();
    }

    public static String sanitizeContactName(String username) {
        return sanitizeContactName(username, DUMMY_FULL_NAME);
    }

    /**
     * "John [No Last Name Provided]" becomes "John"; a full placeholder pair strips down to " ",
     * which trims to empty, so replacingUsername is returned.
     */
    public static String sanitizeContactName(String username, String replacingUsername) {

        if (username == null) {
            return replacingUsername;
        }

        // template: 1) [no first name provided]
        //           2) [no last name provided]
        String sanitizedName = DUMMY_NAME_PATTERN.matcher(username).replaceAll("").trim();

        if (sanitizedName.length() == 0) {
            sanitizedName = replacingUsername;
        }

        return sanitizedName;
    }

    /**
     * Unparsable text, including values beyond int range such as "3000000000", gives 0, so the
     * result can't tell bad input from a real zero.
     */
    public static int getIntFromString(String intString) {
        int value;

        if (isEmpty(intString)) {
            value = 0;
        } else {
            try {
                value = Integer.parseInt(intString);
            } catch (Exception ex) {
                value = 0;
            }
        }

        return value;
    }

    /**
     * Same rules as getIntFromString, over the long range.
     */
    public static long getLongFromString(String longString) {
        long value;

        if (isEmpty(longString)) {
            value = 0;
        } else {
            try {
                value = Long.parseLong(longString);
            } catch (Exception ex) {
                value = 0;
            }
        }

        return value;
    }

    /**
     * Zero and negative values give an empty string; positive values get US digit grouping with no
     * currency symbol, e.g. 1234567 gives "1,234,567".
     */
    public static String currencyFormat(int value) {
        String formatted;

        if (value > 0) {
            formatted = NumberFormat.getNumberInstance(Locale.US).format(value);
        } else {
            formatted = "";
        }

        return formatted;
    }

    /**
     * Only null counts as missing; an empty city with state "CA" gives ", CA".
     */
    public static String getCityStateFormat(String city, String state) {
        String name;

        if (city == null && state == null) {
            name = "";
        } else if (city == null) {
            name = state;
        } else if (state == null) {
            name = city;
        } else {
            StringBuilder sb = new StringBuilder(city);
            sb.append(", ").append(state);

            name = sb.toString();
        }

        return name;
    }

    /**
     * Items are joined with ", " between them. An empty list throws
     * IndexOutOfBoundsException when it reads index -1.
     */
    public static String getCommaSeparated(List<String> items) {
        StringBuilder combined = new StringBuilder();

        for (int i = 0; i < items.size() - 1; i++) {
            combined.append(items.get(i)).append(", ");
        }

        combined.append(items.get(items.size() - 1));

        return combined.toString();
    }

    /**
     * Needs non-null input; quotes, dashes and angle marks become ASCII, while bullets become the
     * entity &bull;, which shows as a bullet only where the text is read as HTML.
     */
    public static String sanitizeCharacters(String input) {

        String output = input;

        // Characters: ‘’‚
        output = output.replaceAll("[\\u2018|\\u2019|\\u201A]", "");

        // Characters: “”„
        output = output.replaceAll("[\\u201C|\\u201D|\\u201E]", "\"");

        // Characters: …
        output = output.replaceAll("[\\u2026]", "...");

        // Characters: –—
        output = output.replaceAll("[\\u2013|\\u2014]", "-");

        // Characters: ˆ
        output = output.replaceAll("[\\u02C6]", "^");

        // Characters: ‹
        output = output.replaceAll("[\\u2039]", "<");

        // Characters: ›
        output = output.replaceAll("[\\u203A]", ">");

        // Characters: ˜ nbsp
        output = output.replaceAll("[\\u02DC|\\u00A0]", " ");

        // Characters: • ·
        output = output.replaceAll("[\\u2022|\\u00B7]", "&bull;");

        // Characters: ¿
        output = output.replaceAll("[\\u00BF]", "");

        return output;
    }

    /**
     * Finds the position of type in values and returns the entry at that index of the resource
     * array, so both must list entries in the same order; unknown types are logged and returned as
     * given.
     */
    private static String getType(Context context, String values[], @ArrayRes int stringsId, String type) {
        int index = Arrays.asList(values).indexOf(type);
        boolean hasError = index >= 0 ? false : true;

        if (hasError) {
            Log.e("Type", "Unknown status " + type);
        }

        String[] list = context.getResources().getStringArray(stringsId);

        return hasError ? type : list[index];
    }

    public static String getClientType(Context context, @NonNull String clientType) {
        return getType(context, ClientType.ALL_VALUES, R.array.client_type_array, clientType);
    }

    public static String getLeadType(Context context, @NonNull String leadType) {
        return getType(context, LeadType.ALL_VALUES, R.array.lead_type_array_teams, leadType);
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    public static void clear(Collection collection) {
        if (collection != null) {
            collection.clear();
        }
    }

    /**
     * ("a,b,c", 1, "x") gives "b"; index 3, a null string or an empty string gives "x". Pieces are
     * not trimmed, so "a, b" at index 1 gives " b".
     */
    public static String getSubString(String comma_separated, int index, String defaultValue) {
        String substring = defaultValue;

        if (!StringUtils.isEmpty(comma_separated)) {
            String[] arrayText = comma_separated.split(",");

            substring = getStringFromArray(arrayText, index, defaultValue);
        }

        return substring;
    }

    public static String getStringFromArray(String[] arrayText, int index, String defaultValue) {

        if (arrayText != null && arrayText.length - 1 >= index && arrayText[index] != null) {
            return arrayText[index];
        } else
            return defaultValue;
    }

    /**
     * Whole values print without a decimal point: 1.0f gives "1 " plus singular and 2.0f gives "2
     * " plus plural, while 1.5f keeps its decimals and always takes plural.
     */
    public static String getNumberWithUnit(float value, String singular, String plural) {
        String text;

        if (value % 1 == 0) {
            String unit = value == 1 ? singular : plural;
            text = String.format("%1$s %2$s", Math.round(value), unit);
        } else {
            text = String.format("%1$s %2$s", value, plural);
        }

        return text;
    }

    /**
     * Pieces that don't parse, such as " 2" or an empty piece, are skipped after a stack trace,
     * and duplicates collapse: "1,1,x" gives {1}.
     */
    public static Set<Integer> getSetFromString(String commaSeparated) {
        Set<Integer> set = new HashSet<>();
        if (commaSeparated == null) {
            return set;
        }
        String[] split = commaSeparated.split(",");
        for (String item : split) {
            try {
                set.add(Integer.parseInt(item));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return set;
    }

    /**
     * Keeps the text before the first delimiter with newlines turned into spaces; without the
     * delimiter the text is returned unchanged, newlines included.
     */
    public static String formatClientNote(String text, String delimiter) {
        return text.contains(delimiter)
                ? text.substring(0, text.indexOf(delimiter)).replace("\n", " ")
                : text;
    }

    /**
     * The flags overload exists from API 24 on; older versions use the single-argument form.
     */
    public static Spanned getLegacySpanned(final String html) {
        return Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
    }

    /**
     * isLetter and isDigit also accept non-ASCII letters and digits, so "Zoë-42" gives "Zoë42".
     */
    public static String removeAllNonAlphaNumeric(String str) {
        StringBuilder alphaNumerics = new StringBuilder();
        char c;
        for (int i = 0; i < str.toCharArray().length; i++) {
            c = str.toCharArray()[i];
            if (Character.isLetter(c) || Character.isDigit(c)) {
                alphaNumerics.append(c);
            }
        }
        return alphaNumerics.toString();
    }
}
