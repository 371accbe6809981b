/*
 * Small stateless top-level helpers, exposed to Java as CommonUtils through the JvmName
 * annotation. They cover JSON lookup and creation, integer and float arithmetic, string building,
 * RelativeLayout params, a debug log line and Koin definition wrappers. Each one finishes in a
 * single expression or a few steps. The functions that take a StringBuilder append to it, so they
 * change the caller's builder as well as returning its text.
 */
@file:JvmName("CommonUtils")

package app.util

import android.net.Uri
import android.util.Log
import android.widget.RelativeLayout
import java.util.Locale
import org.json.JSONObject
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

fun booleanEquals(json: JSONObject, key: String, expected: Boolean): Boolean {
    // org.json's optBoolean yields false when the key is missing or not a boolean, so
    // booleanEquals(json, "k", false) is true for an absent key.
    return expected == json.optBoolean(key)
}

fun scaleDivideOffset(value: Int, subtrahend: Int, divisor: Int, offset: Int): Int {
    // Integer division truncates toward zero: (17 - 2) / 4 + 1 = 15 / 4 + 1 = 3 + 1 = 4. A divisor
    // of 0 throws ArithmeticException.
    return (value - subtrahend) / divisor + offset
}

fun concatThree(first: String, second: String, third: String): String {
    return first + second + third
}

fun sumFour(a: Int, b: Int, c: Int, d: Int): Int {
    return a + b + c + d
}

fun scaleAndOffset(value: Float, subtrahend: Float, factor: Float, offset: Float): Float {
    // (5 - 1) * 0.5 + 2 = 4.0. Float math never throws, even with a zero factor.
    return (value - subtrahend) * factor + offset
}

fun multiplyAndAdd(a: Int, b: Int, c: Int, d: Int): Int {
    // Multiplication binds first: 2 * 3 + 4 + 5 = 15. Int overflow wraps without error.
    return a * b + c + d
}

fun createLayoutParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
    val lp = RelativeLayout.LayoutParams(width, height)
    // The single-argument addRule sets a verb that needs no anchor view.
    lp.addRule(rule)
    return lp
}

fun getFromEnd(list: java.util.ArrayList<*>, index: Int): Any? {
    // index counts back from the end: with size 5, index 1 gives the last element and index 2 the
    // fourth. An index of 0 or above size is out of range and throws.
    return list[list.size - index]
}

fun substringRange(a: Int, b: Int, s: String, start: Int): String {
    // The end is a + b and is exclusive: for "abcdef", start 1, a 2 and b 2, it gives
    // subSequence(1, 4) = "bcd".
    return s.subSequence(start, a + b).toString()
}

fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
    // This mutates the caller's builder. A null message is appended as the text "null".
    val append = builder.append(e.message)
    return append.toString()
}

fun concatWithInt(s: String, i: Int): String {
    val builder = StringBuilder(s)
    builder.append(i)
    return builder.toString()
}

fun substringTrimmed(s: String, trailing: Int, start: Int): String {
    // It drops trailing characters from the end and start from the front: "abcdef" with trailing 2
    // and start 1 gives "bcd".
    return s.substring(start, s.length - trailing)
}

fun appendIntStringInt(s: String, i: Int, s1: String, i1: Int): String {
    return StringBuilder(s)
        .append(i).append(s1).append(i1)
        .toString()
}

fun appendUri(s: String, uri: Uri): String {
    return StringBuilder(s).append(uri).toString()
}

fun concatTwo(s: String, s1: String): String {
    return s + s1
}

fun buildThreeStrings(s: String, s1: String, s2: String): String {
    return StringBuilder(s).append(s1).append(s2).toString()
}

fun appendIntAndString(b: StringBuilder, i: Int, s: String): String {
    b.append(i); b.append(s); return b.toString()
}

fun appendLongAndChar(b: StringBuilder, l: Long, c: Char): String {
    b.append(l); b.append(c); return b.toString()
}

fun appendLongAndString(b: StringBuilder, l: Long, s: String): String {
    b.append(l); b.append(s); return b.toString()
}

fun appendObjectAndChar(b: StringBuilder, o: Any?, c: Char): String {
    b.append(o); b.append(c); return b.toString()
}

fun appendTwoStrings(b: StringBuilder, s: String, s1: String): String {
    b.append(s); b.append(s1); return b.toString()
}

fun appendBooleanAndString(b: StringBuilder, z: Boolean, s: String): String {
    b.append(z); b.append(s); return b.toString()
}

fun formatLocalized(os: Array<Any?>, i: Int, locale: Locale, s: String, message: String): String {
    // Only the first i entries become format arguments. If i exceeds the array length, copyOf pads
    // the rest with nulls.
    return String.format(locale, s, *os.copyOf(i))
}

fun appendLongToBuilder(s: String, l: Long, s1: String): StringBuilder {
    return StringBuilder(s).append(l).append(s1)
}

fun newBuilderTwo(s: String, s1: String): StringBuilder {
    return StringBuilder().append(s).append(s1)
}

fun newBuilderThree(s: String, s1: String, s2: String): StringBuilder {
    return StringBuilder(s).append(s1).append(s2)
}

fun logError(value: String, valueName: String, prefix: String, error: Exception, tag: String) {
    val builder = StringBuilder(prefix)
    // The exception is appended through its toString, which is the class name plus any message,
    // and the line is logged at debug level under tag.
    builder.append(error)
    Log.d(tag, builder.toString())
}

fun createJsonObject(s: String, i: Int): JSONObject {
    return JSONObject().apply {
        put(s, i)
    }
}

fun <T> defineFactoryOptions(
    module: Module,
    factory: FactoryInstanceFactory<T>,
    function: BeanDefinition<T>.() -> Unit
): KoinDefinition<T> {
    // The factory is wrapped in a KoinDefinition, and onOptions applies the block to its bean
    // definition and returns it for chaining. A FactoryInstanceFactory gives a new instance on
    // each resolution.
    return KoinDefinition(module, factory).onOptions(function)
}

fun <T> defineSingleOptions(
    module: Module,
    factory: SingleInstanceFactory<T>,
    function: BeanDefinition<T>.() -> Unit
): KoinDefinition<T> {
    // This is the same as the factory variant, but a SingleInstanceFactory hands out one shared
    // instance.
    return KoinDefinition(module, factory).onOptions(function)
}
