package app.proto;

import Y4.E_2;
import Y4.Y_2;
import Y4.f_2;
import Y4.g_2;
import Y4.h_2;
import Y4.i0_2;
import Y4.j0_2;
import Y4.k0_2;
import Y4.k_2;
import Y4.l0_2;
import Y4.q_2;
import Y4.r_2;
import Y4.t0;
import Y4.u0_2;
import Y4.u_2;
import Y4.x_2;
import Y4.y_2;

import com.google.protobuf.B_2;
import com.google.protobuf.e_2;
import com.google.protobuf.z_2;

/**
 * Builder started from the default instance of the message type picked by a type code.
 */
public final class ProtoDefaultMessage extends z_2 {

	public ProtoDefaultMessage(B_2 message) {
		super(message);
	}

	public ProtoDefaultMessage(int messageId) {
		super(defaultInstance(messageId));
	}

	public ProtoDefaultMessage(int id, int ignored) {
		this(switch (id) {
			case 13 -> 13;
			case 14 -> 14;
			default -> 12;
		});
	}

	private static B_2 defaultInstance(int messageId) {
		return switch (messageId) {
			case 1 -> g_2.w();
			case 2 -> h_2.w();
			case 3 -> k_2.w();
			case 4 -> q_2.w();

			case 5 -> r_2.w();

			case 6 -> u_2.w();

			case 7 -> x_2.w();

			case 8 -> y_2.w();

			case 9 -> E_2.w();

			case 10 -> Y_2.w();

			case 11 -> i0_2.w();
			case 12 -> l0_2.w();
			case 13 -> j0_2.w();
			case 14 -> k0_2.w();
			case 15 -> t0.w();
			
			case 16 -> u0_2.w();

			case 17 -> e_2.w();

			case 18 -> a5.a_2.w();

			default -> f_2.w();

		};
	}
}
