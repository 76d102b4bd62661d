// Stand-in for Play services' FirebaseException (play-services-basement stays off the class path):
// the base of the Firebase stand-ins' exceptions.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
