package com.dorridex.matcher

import android.content.Context

/**
 * Display text of the cards' filter parameters. A parameter's label names the string
 * "parameter_<label>", a value names "parameter_value_<value>" (both in strings_data.xml).
 */
object ParameterLabels {

    /** The parameter's display name, or the label itself when no string is defined for it. */
    @JvmStatic
    fun nameLabel(context: Context, label: String): String = lookup(context, "parameter_$label") ?: label

    /** The value's display text, or null when no string is defined for it. */
    @JvmStatic
    fun valueLabel(context: Context, value: String): String? = lookup(context, "parameter_value_$value")

    private fun lookup(context: Context, name: String): String? {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }
}
