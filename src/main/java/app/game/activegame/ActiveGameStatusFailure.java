/*
 * Failure variant of LobbyUiState. It holds a required message and an optional Throwable, and
 * equals and hashCode cover both fields.
 */
package app.game.activegame;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveGameStatusFailure extends LobbyUiState {
    public final Throwable exception;
    public final String message;

    public ActiveGameStatusFailure(String message, Throwable exception) {
        super();
        // A null message throws here in the Kotlin null check. That is why hashCode can call
        // message.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveGameStatusFailure)) {
            return false;
        }
        ActiveGameStatusFailure other = (ActiveGameStatusFailure) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as the message hash times 31 plus the exception hash. For example, a
        // message hash of 2 and a null exception give 62.
        int result = this.message.hashCode() * 31;
        Throwable exception = this.exception;
        return result + (exception == null ? 0 : exception.hashCode());
    }

    @Override
    public final String toString() {
        return "Failure(message=" + this.message + ", exception=" + this.exception + ")";
    }
}
