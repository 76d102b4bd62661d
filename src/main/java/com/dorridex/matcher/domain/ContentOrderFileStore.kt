package com.dorridex.matcher.domain

import android.content.Context

/**
 * Where the content-order file is kept: fileName in the app's files folder, copied there from the
 * bundled raw resource on first use.
 */
class ContentOrderFileStore(val context: Context) {
    val fileName: String = "content_order.txt"
}
