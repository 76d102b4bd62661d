package com.dorridex.matcher.data.firebase

/**
 * The Cloud Functions side of a game, handed to the active game's view model; the view model
 * calls the removeGame function itself, so nothing is called on it.
 */
class GameFunctions
