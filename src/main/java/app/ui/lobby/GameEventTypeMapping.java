/*
 * Builds a lookup from EventType slot to switch case number: slot 0 maps to 1, slot 1 maps to 2,
 * and any other slot stays 0. If START or FINISH is missing, its slot stays 0 instead of breaking
 * class loading.
 */
package app.ui.lobby;

import com.dorridex.matcher.data.repository.model.GameParticipantModel;

public abstract class GameEventTypeMapping {

	public static final int[] $SwitchMap$com$future$matcher$data$repository$model$GameParticipantModel$EventType;

	static {
		int[] mapping = new int[GameParticipantModel.EventType.values().length];
		try {
			GameParticipantModel.EventType type = GameParticipantModel.EventType.START;
			mapping[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			GameParticipantModel.EventType type = GameParticipantModel.EventType.FINISH;
			mapping[1] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$future$matcher$data$repository$model$GameParticipantModel$EventType = mapping;
	}

}
