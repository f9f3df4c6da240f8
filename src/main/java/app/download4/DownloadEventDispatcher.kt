/*
 * Turns Fetch download callbacks into calls on the registered DownloadListener2 objects, naming
 * each download by its Fetch id as a string. Listeners are added and removed under a lock on the
 * listener set. Every callback that forwards goes through notifyListeners, which iterates a
 * snapshot of the set. Callbacks for added, waiting-network, block-update, removed, deleted and
 * queued events do nothing.
 */
package app.download4

import app.download3.DownloadListener2
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock

class DownloadEventDispatcher : FetchListener {
  /**
   * The set is also the monitor for add, remove and the snapshot, and because it is a set, a
   * listener equal to one already registered is not added a second time.
   */
  private val listeners: MutableSet<DownloadListener2> by lazy {
    mutableSetOf<DownloadListener2>()
  }

  private fun notifyListeners(action: (DownloadListener2) -> Unit) {
    // Iterates over a copy taken under the lock used by add and remove, so registering or removing a
    // listener during a callback does not disturb this loop.
    val snapshot = synchronized(listeners) { listeners.toList() }
    snapshot.forEach(action)
  }

  fun addListener(listener: DownloadListener2) {
    synchronized(listeners) {
      listeners.add(listener)
    }
  }

  fun removeListener(listener: DownloadListener2) {
    synchronized(listeners) {
      listeners.remove(listener)
    }
  }

  override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
    // Listeners know downloads by the Fetch id written as a decimal string, so id 42 becomes "42".
    val appDownloadId = download.id.toString()
    val totalSize = download.total
    notifyListeners {
      it.onStart(appDownloadId, totalSize)
    }
  }

  override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
    val appDownloadId = download.id.toString()
    // Listeners get the bytes downloaded so far, read from the download itself.
    val downloaded = download.downloaded
    notifyListeners {
      it.onProgress(appDownloadId, downloaded)
    }
  }

  /**
   * Progress of single blocks is not forwarded, so listeners only see progress for the whole
   * download.
   */
  override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {
  }

  /**
   * The message is the name of the Fetch error constant and apkUri is the download URL; throwable
   * is passed on even when it is null.
   */
  override fun onError(download: Download, error: Error, throwable: Throwable?) {
    val appDownloadId = download.id.toString()
    val apkUri = download.url
    val message = error.name
    notifyListeners {
      it.onError(appDownloadId, apkUri, message, throwable)
    }
  }


  override fun onAdded(download: Download) {

  }

  override fun onWaitingNetwork(download: Download) {

  }


  override fun onCompleted(download: Download) {
    val appDownloadId = download.id.toString()
    notifyListeners {
      it.onSuccess(appDownloadId)
    }
  }

  override fun onRemoved(download: Download) {

  }

  override fun onCancelled(download: Download) {
    val appDownloadId = download.id.toString()
    notifyListeners {
      it.onCancel(appDownloadId)
    }
  }


  override fun onPaused(download: Download) {
    val appDownloadId = download.id.toString()
    notifyListeners {
      it.onPaused(appDownloadId)
    }
  }

  override fun onDeleted(download: Download) {

  }

  override fun onResumed(download: Download) {
    val appDownloadId = download.id.toString()
    notifyListeners {
      it.onResume(appDownloadId)
    }
  }

  override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
  }
}
