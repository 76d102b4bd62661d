/*
 * A cold Flow of PagingData that, on each collect, wraps the downstream collector in a
 * MatchesHistoryMapper holding the repository and view model. It then collects the upstream flow
 * into that mapper, so every upstream value passes through the mapper before it reaches the
 * caller.
 */
package app.navigation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.paging.PagingData;

import com.dorridex.matcher.data.repository.model.GameCardModel;

import kotlin.coroutines.Continuation;

import com.dorridex.matcher.ui.common.matches.MatchesListViewModel;

import com.dorridex.matcher.ui.common.matches.MatchesHistoryMapper;

import com.dorridex.matcher.data.repository.combined.GameContentRepository;

import com.dorridex.matcher.data.repository.combined.OfflineFirstGameContentRepository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class MatchesFlow implements Flow<PagingData<GameCardModel>> {

    public final Flow upstream;
    public final GameContentRepository dataSource;
    public final MatchesListViewModel viewModel;

    /**
     * The offline-first repository is stored under its GameContentRepository interface type.
     */
    public MatchesFlow(Flow upstream, OfflineFirstGameContentRepository dataSource, MatchesListViewModel viewModel) {
        this.upstream = upstream;
        this.dataSource = dataSource;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        final MatchesHistoryMapper mapper = new MatchesHistoryMapper(collector, this.dataSource, this.viewModel);
        final Object result = this.upstream.collect(mapper, continuation);
        // The suspension marker is passed up so the coroutine resumes later. Any other result
        // means upstream finished without suspending, and Unit signals completion.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

}
