/*
 * Adapts a journal-backed DiskLruCache to the Cache interface. Each caller key is hashed to an MD5
 * hex string, and every entry holds two values, at index 0 and index 1. get wraps a journal
 * snapshot for reading and edit wraps a journal editor for writing; each wrapper can turn into the
 * other through snapshot() and edit(). Whenever the journal returns null, the wrapper methods
 * return null too.
 */
package app.cache

import app.tasks.BaseKeys
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCache(
  /** Max bytes to not exceed for this disk cache. */
  val maxSize: Long,

  /** Directory where files are stored. */
  val directory: Path,

  override val fileSystem: FileSystem,

  taskRunner: BaseKeys
) : Cache {

  /**
   * valueCount is 2 to match the two slot indexes ENTRY_METADATA (0) and ENTRY_BODY (1); maxSize
   * is passed through unchanged.
   */
  private val journal = DiskLruCache(
    fileSystem = fileSystem,
    directory = directory,
    taskRunner = taskRunner,
    appVersion = 1,
    valueCount = 2,
    maxSize = maxSize,
  )

  /** Hashes `key` into the key of its journal entry. */
  private fun key(key: String): String = key.encodeUtf8().md5().hex()

  /**
   * get and edit hash the key the same way, so the same string always reaches the same entry; the
   * MD5 hex digest is 32 characters whatever the key's length.
   */
  override fun get(key: String): Cache.CacheSnapshot? {
    val snapshot = journal.get(key(key))
    if (snapshot != null) {
      return DiskCacheSnapshot(snapshot)
    } else {
      return null
    }
  }

  override fun edit(key: String): Cache.CacheEditor? {
    val editor = journal.edit(key(key))
    if (editor != null) {
      return DiskCacheEditor(editor)
    } else {
      return null
    }
  }

  private class DiskCacheEditor(
    private val entry: DiskLruCache.JournalEditor
  ) : Cache.CacheEditor {
    override fun abort() {
      return entry.abort()
    }

    /**
     * newSink writes slot 0 and oldSink slot 1, and newSource and oldSource read those same slots,
     * so a value written through newSink is read back with newSource.
     */
    override fun newSink(): Path {
      return entry.newSink(ENTRY_METADATA)
    }

    override fun oldSink(): Path {
      return entry.newSink(ENTRY_BODY)
    }

    override fun snapshot(): Cache.CacheSnapshot? {
      val snapshot = entry.snapshot()
      if (snapshot != null) {
        return DiskCacheSnapshot((snapshot))
      } else {
        return null
      }
    }
  }

  private class DiskCacheSnapshot(
    private val journalSnapshot: DiskLruCache.JournalSnapshot
  ) : Cache.CacheSnapshot {
    override fun edit(): Cache.CacheEditor? {
      val editor = journalSnapshot.edit()
      if (editor != null) {
        return DiskCacheEditor(editor)
      } else {
        return null
      }
    }

    override fun newSource(): Path {
      return journalSnapshot.getSource(ENTRY_METADATA)
    }

    override fun close() {
      return journalSnapshot.close()
    }

    override fun oldSource(): Path {
      return journalSnapshot.getSource(ENTRY_BODY)
    }
  }

  companion object {
    private const val ENTRY_METADATA = 0
    private const val ENTRY_BODY = 1
  }
}
