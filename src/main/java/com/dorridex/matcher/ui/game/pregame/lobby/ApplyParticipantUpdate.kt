package com.dorridex.matcher.ui.game.pregame.lobby

import com.dorridex.matcher.data.repository.model.GameParticipantUpdate
import com.dorridex.matcher.data.repository.model.ItemChangeType

private fun GameLobbyViewModel.applyParticipantUpdate(value: Pair<ItemChangeType, GameParticipantUpdate>) {
    val (changeType, update) = value
    // ADD overwrites any existing entry for that id, and a null name throws.
    when(changeType) {
        ItemChangeType.ADD -> participants[update.participantId] = update.name!!
        ItemChangeType.REMOVE -> participants.remove(update.participantId)
        // UPDATE never touches participants.
        ItemChangeType.UPDATE -> Unit
    }
}
