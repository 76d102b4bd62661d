package com.dorridex.matcher.data.repository.local

/**
 * A repository whose data lives only in the local database.
 */
interface LocalRepository
