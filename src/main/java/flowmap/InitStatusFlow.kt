package flowmap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow with each value passed through a MappingCollector of the given mode.
 */
class InitStatusFlow<R>(val mode: Int, val upstream: Flow<*>) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect(MappingCollector(collector, mode))
    }
}
