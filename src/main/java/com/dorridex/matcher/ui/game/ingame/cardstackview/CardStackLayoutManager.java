package com.dorridex.matcher.ui.game.ingame.cardstackview;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorridex.matcher.ui.game.ingame.cardstackview.internal.CardStackSmoothScroller;
import com.dorridex.matcher.ui.game.ingame.cardstackview.internal.CardStackSmoothScroller$ScrollType;
import com.dorridex.matcher.ui.game.ingame.cardstackview.internal.CardStackState;
import com.dorridex.matcher.ui.game.ingame.cardstackview.internal.CardStackState$Status;

import java.util.List;

/**
 * Lays the adapter's items out as a stack: the card at the top position fills the view and follows
 * drags and swipe animations, up to visibleCount - 1 cards below it are drawn smaller and offset,
 * and come up as the top card moves away. A swiped card stays in the adapter; the top position
 * moves past it.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    private final Context context;
    private final CardStackListener listener;
    private final CardStackState state = new CardStackState();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State recyclerState) {
        update(recycler);
        if (recyclerState.didStructureChange()) {
            View topView = getTopView();
            if (topView != null) {
                listener.onCardAppeared(topView, state.topPosition);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State recyclerState) {
        if (!canMoveTopCard()) {
            return 0;
        }
        state.dx -= dx;
        update(recycler);
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State recyclerState) {
        if (!canMoveTopCard()) {
            return 0;
        }
        state.dy -= dy;
        update(recycler);
        return dy;
    }

    /**
     * The top card moves while it is dragged, animated, or at rest; not once its swipe is done.
     */
    private boolean canMoveTopCard() {
        return state.topPosition < getItemCount()
                && state.status != CardStackState$Status.AutomaticSwipeAnimated
                && state.status != CardStackState$Status.ManualSwipeAnimated;
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        switch (scrollState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (state.targetPosition == RecyclerView.NO_POSITION || state.topPosition >= state.targetPosition) {
                    state.next(CardStackState$Status.Idle);
                    state.targetPosition = RecyclerView.NO_POSITION;
                } else {
                    // A swipe stopped before the card was off the stack: carry it on.
                    CardStackSmoothScroller$ScrollType type = state.status == CardStackState$Status.ManualSwipeAnimating
                            ? CardStackSmoothScroller$ScrollType.ManualSwipe
                            : CardStackSmoothScroller$ScrollType.AutomaticSwipe;
                    state.next(CardStackState$Status.Idle);
                    startSwipe(type, state.targetPosition);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                if (state.status == CardStackState$Status.Idle) {
                    state.next(CardStackState$Status.Dragging);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }

    /**
     * The app takes a swiped card out of the adapter: the top position then moves back with it.
     */
    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (getItemCount() == 0) {
            state.topPosition = 0;
        } else if (positionStart < state.topPosition) {
            state.topPosition = Math.min(positionStart, getItemCount() - 1);
        }
    }

    /**
     * A wholly new list starts from its first card.
     */
    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        state.topPosition = 0;
    }

    /**
     * Swipes cards off the top, one by one, until position is on top; the top card leaves in the
     * direction of the current swipe animation setting.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State recyclerState, int position) {
        if (state.canScrollToPosition(position, getItemCount()) && state.topPosition < position) {
            startSwipe(CardStackSmoothScroller$ScrollType.AutomaticSwipe, position);
        }
    }

    private void startSwipe(CardStackSmoothScroller$ScrollType type, int position) {
        state.targetPosition = position;
        CardStackSmoothScroller scroller = new CardStackSmoothScroller(type, this);
        scroller.setTargetPosition(state.topPosition);
        startSmoothScroll(scroller);
    }

    private void update(RecyclerView.Recycler recycler) {
        state.width = getWidth();
        state.height = getHeight();

        if (state.isSwipeCompleted()) {
            View swiped = getTopView();
            if (swiped != null) {
                removeAndRecycleView(swiped, recycler);
            }
            final Direction direction = state.getDirection();
            state.next(state.status == CardStackState$Status.ManualSwipeAnimating
                    ? CardStackState$Status.ManualSwipeAnimated : CardStackState$Status.AutomaticSwipeAnimated);
            state.topPosition++;
            state.dx = 0;
            state.dy = 0;
            if (state.topPosition == state.targetPosition) {
                state.targetPosition = RecyclerView.NO_POSITION;
            }
            // Posted, so the listener may change the adapter outside of this layout pass.
            handler.post(() -> {
                listener.onCardSwiped(direction);
                View topView = getTopView();
                if (topView != null) {
                    listener.onCardAppeared(topView, state.topPosition);
                }
            });
        }

        detachAndScrapAttachedViews(recycler);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        float ratio = state.getRatio();
        for (int i = state.topPosition; i < state.topPosition + visibleCount && i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            // Added at index 0, so the top card is drawn last, above the others.
            addView(child, 0);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, right, bottom);

            int index = i - state.topPosition;
            if (index == 0) {
                child.setTranslationX(state.dx);
                child.setTranslationY(state.dy);
                child.setScaleX(1.0f);
                child.setScaleY(1.0f);
                child.setRotation(getWidth() == 0 ? 0.0f : state.dx * maxDegree / getWidth());
            } else {
                // As the top card moves away, each card below moves toward the place above it.
                float current = index - ratio;
                float px = translationInterval * context.getResources().getDisplayMetrics().density;
                child.setTranslationX(0.0f);
                child.setTranslationY(stackFrom == StackFrom.Bottom ? current * px : 0.0f);
                float scale = 1.0f - current * (1.0f - scaleInterval);
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setRotation(0.0f);
            }
        }

        if (state.status == CardStackState$Status.Dragging) {
            listener.onCardDragging(state.getDirection(), ratio);
        }
    }

    public View getTopView() {
        return findViewByPosition(state.topPosition);
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    public CardStackState getCardStackState() {
        return state;
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    public SwipeAnimationSetting getSwipeAnimationSetting() {
        return swipeAnimationSetting;
    }

    public float getSwipeThreshold() {
        return swipeThreshold;
    }

    public List<Direction> getDirections() {
        return directions;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }
}
