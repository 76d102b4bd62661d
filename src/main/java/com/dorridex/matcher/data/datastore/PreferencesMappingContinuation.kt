/*
 * Continuation for a suspending preferences emit on a mapping collector, built on the internal
 * ContinuationImpl the suppressions expose; resuming calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.dorridex.matcher.data.datastore

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import flowmap.MappingCollector

// Resumes the preferences mapping collector's emit after suspension
class PreferencesMappingContinuation(
    val collector: MappingCollector<*>,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Low bits stay and the sign bit is set, so label 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
