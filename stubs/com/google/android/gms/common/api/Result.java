// Stand-in for Play services' Result (play-services-basement stays off the class path): the type that
// app/callback/ResultCallback hands to onResult. No caller reads a member of it.
package com.google.android.gms.common.api;

public interface Result {
}
