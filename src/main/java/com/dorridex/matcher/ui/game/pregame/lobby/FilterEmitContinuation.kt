/*
 * Resumes a suspended MappingCollector.emit call. invokeSuspend keeps the result, flags label and
 * re-enters emit with itself, so emit carries on from its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorridex.matcher.ui.game.pregame.lobby

import flowmap.MappingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FilterEmitContinuation(private val collector: MappingCollector<*>, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the continuation as resumed before re-entering emit
        this.label = this.label or Integer.MIN_VALUE
        // The cast lets emit be called with a null value and this continuation.
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
