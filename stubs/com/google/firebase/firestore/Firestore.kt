// Stand-in for Cloud Firestore's Kotlin extensions: Firebase.firestore and the reified toObject.
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

inline fun <reified T> DocumentSnapshot.toObject(): T? = toObject(T::class.java)

inline fun <reified T : Any> QueryDocumentSnapshot.toObject(): T = toObject(T::class.java)
