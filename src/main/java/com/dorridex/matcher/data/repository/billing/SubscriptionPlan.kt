package com.dorridex.matcher.data.repository.billing

/**
 * The user's plan: free users have a few games a day, premium users have no limit.
 */
enum class SubscriptionPlan { FREE, PREMIUM }
