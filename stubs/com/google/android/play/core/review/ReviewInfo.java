// Stand-in for Play in-app review's ReviewInfo: the grant to launch one review flow. (The served
// review library binds to the Play Store, which is not here, so its calls never succeed.)
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
