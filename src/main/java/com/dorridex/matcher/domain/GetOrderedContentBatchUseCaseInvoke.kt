/*
 * Loads a batch of cards for a game session and reorders them using one line of a comma-separated
 * order file kept in internal storage. On first use that file is copied from a raw resource. The
 * line for the session's contentOrder is then reached by seeking, since the byte offset is derived
 * from the first line's length. The work runs on the IO dispatcher with
 * ioCoroutineExceptionHandler, and the flow emits a single list.
 */
package com.dorridex.matcher.domain

import com.dorridex.matcher.data.repository.model.GameCardModel
import com.dorridex.matcher.data.repository.model.GameSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile

fun orderedContentBatch(useCase: GetOrderedContentBatchUseCase, params: GameSession): Flow<List<GameCardModel>> = flow {
    val cards = useCase.combinedRepository.getContentBatch(params.category, params.isPremium, params.parameters ?: emptyMap())
    val contentOrderReader = useCase.contentOrderReader
    val contentOrder = params.contentOrder
    val itemsCount = cards.size
    val context = contentOrderReader.context
    val orderFile = File(context.filesDir, contentOrderReader.fileName)
    // Copy the bundled order file into internal storage on first use
    if (!orderFile.exists()) {
        try {
            context.resources.openRawResource(2131886082).use { input ->
                FileOutputStream(orderFile).use { output ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = input.read(buffer)
                        // InputStream.read returns -1 at end of stream, so the check on zero or
                        // less ends the copy.
                        if (read <= 0) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Cannot copy content order file.")
            // A partial copy would pass the exists() check above on the next game.
            orderFile.delete()
        }
    }
    Timber.d("Reading content order #%s for %s items", contentOrder, itemsCount)
    val orders = ArrayList<List<Int>>()
    RandomAccessFile(orderFile, "r").use { file ->
        val firstLine = file.readLine() ?: throw RuntimeException("Content order file is empty")
        val lineLength = firstLine.length
        // The prefix is measured only on the first line and added once to the offset, so it is
        // treated as occurring only at the very start of the file.
        var prefixLength = 0
        // Skip leading characters that are neither digits nor whitespace
        while (!firstLine[prefixLength].isDigit() && !firstLine[prefixLength].isWhitespace()) {
            prefixLength++
        }
        // All lines have the same length, so the requested order line is reached directly
        file.seek(((lineLength - prefixLength + 1) * contentOrder + prefixLength).toLong())
        file.readLine()?.let { line ->
            orders.add(line.split(",").toList().take(itemsCount).map { it.trim().toInt() })
        }
    }
    // If the seek lands past the end, readLine returns null, orders stays empty and first() throws
    // NoSuchElementException.
    val referencesOrder = orders.first()
    // Each value is the rank of the card at that index, so the order [2,0,1] yields cards[1],
    // cards[2], cards[0]; cards beyond the line's length are dropped.
    val orderedCards = referencesOrder.indices.sortedBy { referencesOrder[it] }.map { index ->
        cards[index]
    }
    emit(orderedCards)
}.flowOn(Dispatchers.IO + ioCoroutineExceptionHandler)
