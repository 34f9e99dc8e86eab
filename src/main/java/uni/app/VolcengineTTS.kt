/*
 * Turns text segments into speech through a remote HTTP TTS service and plays the clips in the
 * order they were submitted, whatever order the downloads finish in. synthesize takes a slot from
 * sendIndex, requestWithRetry posts the text and saveBase64ToFile writes the returned base64 audio
 * to an mp3, whose path is stored in audioCache under that slot. checkAndPlay plays the clip for
 * playIndex through playLocalFile, whose end or error callbacks advance playIndex and call
 * checkAndPlay again. reset() bumps generation so downloads that finish after it are discarded.
 */
package uni.app

import io.dcloud.uniapp.extapi.base64ToArrayBuffer
import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

open class VolcengineTTS (private var appId: String, private var token: String) {
     
    private var currentCtx: InnerAudioContext? = null
    /**
     * Set when a clip is scheduled and cleared when its player ends or errors; while set,
     * checkAndPlay starts nothing.
     */
    private var isPlaying = false
    private var lastPlayedFile: String? = null // 记录上一句的文件路径，用于延迟删除
    /**
     * Next slot handed out by synthesize; playIndex is the slot checkAndPlay waits for.
     */
    private var sendIndex: Number = 0
    private var playIndex: Number = 0
    /**
     * Changed only by reset(); synthesize compares its captured copy with this to spot results
     * from before a reset.
     */
    private var generation: Number = 0
    /**
     * Slot to file path; an empty string marks a failed slot so playback skips it instead of
     * waiting on it.
     */
    private val audioCache = Map<Number, String>()
    /**
     * Unlike stop(), this also restarts numbering at slot 0 and invalidates requests still in
     * flight.
     */
    open fun reset() {
        this.stop()
        this.generation++
        this.sendIndex = 0
        this.playIndex = 0
        this.audioCache.clear()
        this.lastPlayedFile = null
    }

     
    /**
     * Slot and generation are captured before the request; e.g. calls for "A" then "B" take slots
     * 0 and 1, and if B downloads first it waits in the cache until slot 0 arrives.
     */
    open fun synthesize(text: String): UTSPromise<Unit> {
        val sendIndex = this.sendIndex
        val generation = this.generation
        this.sendIndex++
        return UTSPromise<Unit>(fun (resolve, reject){
            this.requestWithRetry(text, 0)
            .then(fun (filePath){
                console.log("TTS片段下载完成 [Seq:" + sendIndex.toString(10) + "]: " + text.substring(0 as Number, 5 as Number) + "...")
                // A reset happened during the download, so the file belongs to no current slot: it
                // is deleted and the promise still resolves.
                if (!numberEquals(generation, this.generation)) {
                    this.deleteFile(filePath)
                    resolve(Unit)
                    return
                }
                this.audioCache.set(sendIndex, filePath)
                this.checkAndPlay()
                resolve(Unit)
            }).`catch`(fun (error){
                console.error("TTS片段失败 [Seq:" + sendIndex.toString(10) + "]", error)
                // The empty marker keeps later clips from being held back behind this slot; stale
                // generations skip it because their slot numbers no longer apply.
                if (numberEquals(generation, this.generation)) {
                    this.audioCache.set(sendIndex, "")
                    this.checkAndPlay()
                }
                reject(error)
            })
        }
        )
    }

     
    /**
     * Runs after every download and every clip end, so whichever comes last starts the clip; it
     * does nothing while playing or while the next slot is missing.
     */
    private fun checkAndPlay() {
        if (!this.isPlaying && this.audioCache.has(this.playIndex)) {
            val path = this.audioCache.get(this.playIndex)
            // Failed slot: drop it and recurse, so several failed slots in a row are skipped at
            // once.
            if (path == "") {
                this.audioCache.delete(this.playIndex)
                this.playIndex++
                this.checkAndPlay()
            } else if (path != null) {
                // Set before the delay so a second call within the 50 ms cannot schedule the same
                // clip twice.
                this.isPlaying = true
                setTimeout(fun (){
                    // The entry is removed once handed to the player; the file being played is
                    // then tracked through lastPlayedFile.
                    if (this.audioCache.get(this.playIndex) == path) {
                        this.audioCache.delete(this.playIndex)
                        this.playLocalFile(path)
                    }
                }
                , 50)
            }
        }
    }

     
    /**
     * The file deleted here is the clip that finished before this one, so each file outlives its
     * own playback until the next clip starts.
     */
    private fun playLocalFile(path: String) {
        if (this.lastPlayedFile != null) {
            this.deleteFile(this.lastPlayedFile!!)
            this.lastPlayedFile = null
        }
        this.lastPlayedFile = path
        if (this.currentCtx != null) {
            try {
                this.currentCtx!!.stop()
                this.currentCtx!!.destroy()
            }
            catch (e: Throwable) {
                console.warn("销毁播放器失败:", e)
            }
            this.currentCtx = null
        }
        console.log("尝试播放文件 [Seq:" + this.playIndex.toString(10) + "]:", path)
        val context = createInnerAudioContext()
        this.currentCtx = context
        this.currentCtx!!.onCanplay(fun (e){
            console.log("音频就绪 [Seq:" + this.playIndex.toString(10) + "]")
        }
        )
        // End and error are handled alike: free the flag, keep this path for later deletion,
        // advance the slot and look for the next clip after 20 ms.
        this.currentCtx!!.onEnded(fun (e){
            console.log("第 " + this.playIndex.toString(10) + " 句播放完毕")
            this.isPlaying = false
            this.lastPlayedFile = path
            this.playIndex++
            setTimeout(fun (){
                this.checkAndPlay()
            }
            , 20)
        }
        )
        this.currentCtx!!.onError(fun (fail){
            console.error("播放器错误 [Seq:" + this.playIndex.toString(10) + "]:", fail)
            this.isPlaying = false
            this.lastPlayedFile = path
            this.playIndex++
            setTimeout(fun (){
                this.checkAndPlay()
            }
            , 20)
        }
        )
        this.currentCtx!!.src = path
        setTimeout(fun (){
            // stop() or reset() destroyed this player meanwhile.
            if (this.currentCtx !== context) {
                return
            }
            context.play()
            console.log("开始播放 [Seq:" + this.playIndex.toString(10) + "]")
        }
        , 100)
    }

     
    /**
     * Attempts run with retryCount 0 to 3, so at most four requests are sent; a call with
     * retryCount 4 rejects without a request.
     */
    private fun requestWithRetry(text: String, retryCount: Number): UTSPromise<String> {
        return UTSPromise<String>(fun (resolve, reject){
            if (retryCount > 3) {
                reject("Max retry limit exceeded")
                return
            }
            if (text.trim().length == 0) {
                reject("Empty text")
                return
            }
            val authorization = "Bearer; " + this.token
            val headers = RequestHeaders(Authorization = authorization)
            // Built anew on each attempt, so every retry carries a fresh reqid.
            val requestBody: UTSJSONObject = _uO("app" to _uO("appid" to this.appId, "token" to this.token, "cluster" to "volcano_tts"), "user" to TtsUserInfo(), "audio" to AudioInfo(), "request" to RequestInfo(text = text))
            val options = RequestOptions<Any>(url = "https://openspeech.bytedance.com/api/v1/tts", data = requestBody, header = headers, method = "POST", success = fun (res){
                // Rate limited: retry after 500 + 200 × retryCount ms, e.g. 900 ms after the third
                // attempt (retryCount 2).
                if (numberEquals(res.statusCode, 429)) {
                    setTimeout(fun (){
                        this.requestWithRetry(text, retryCount + 1).then(resolve).`catch`(reject)
                    }
                    , 500 + retryCount * 200)
                    return
                }
                val responseData = res.data as UTSJSONObject
                // Only code 3000 in the body counts as success; any other code rejects at once,
                // without a retry.
                if (!numberEquals(responseData.getNumber("code"), 3000)) {
                    reject("TTS Error: " + responseData.getString("message"))
                    return
                }
                val base64 = responseData.getString("data")
                if (base64 != null) {
                    this.saveBase64ToFile(base64, resolve, reject)
                }
            }
            , fail = fun (err){
                // Transport failures retry after a fixed 1000 ms and count toward the same attempt
                // limit.
                setTimeout(fun (){
                    this.requestWithRetry(text, retryCount + 1).then(resolve).`catch`(reject)
                }
                , 1000)
            }
)
            val typeToken = ObjectTypeToken()
            val responseType = typeToken.type
            val rawTypeToken = RawObjectTypeToken()
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, responseType, rawTypeToken.rawType.name))
        }
        )
    }

     
    /**
     * Resolves only after the write succeeds. The name combines the millisecond time with a random
     * number from 0 to 99999, so parallel downloads are unlikely to clash.
     */
    private fun saveBase64ToFile(base64: String, resolve: (filePath: String) -> Unit, reject: (error: Any) -> Unit) {
        try {
            val buffer = base64ToArrayBuffer(base64)
            val fs = getFileSystemManager()
            val fileName = "tts_" + Date.now().toString(10) + "_" + Math.floor(Math.random() * 100000).toString(10) + ".mp3"
            val filePath = env.USER_DATA_PATH + "/" + fileName
            fs.writeFile(WriteFileOptions(filePath = filePath, data = buffer, success = fun (res){
                console.log("文件保存成功:", filePath)
                resolve(filePath)
            }
            , fail = fun (err){
                console.error("文件保存失败:", err)
                reject(err)
            }
))
        }
        catch (e: Throwable) {
            console.error("保存文件异常:", e)
            reject(e)
        }
    }

     
    /**
     * Failures are only logged; callers neither wait for the delete nor learn that it failed.
     */
    private fun deleteFile(path: String) {
        try {
            val fs = getFileSystemManager()
            fs.unlink(UnLinkOptions(filePath = path, success = fun (res){
                console.log("删除临时文件成功:", path)
            }
            , fail = fun (err){
                console.warn("删除临时文件失败:", err)
            }
))
        }
        catch (e: Throwable) {
            console.error("删除文件异常:", e)
        }
    }

     
    /**
     * Frees the player, the last played file and every cached file except the empty failure
     * markers; slot counters and generation stay as they are.
     */
    open fun stop() {
        this.isPlaying = false
        if (this.currentCtx != null) {
            this.currentCtx!!.stop()
            this.currentCtx!!.destroy()
            this.currentCtx = null
        }
        if (this.lastPlayedFile != null) {
            this.deleteFile(this.lastPlayedFile!!)
            this.lastPlayedFile = null
        }
        this.audioCache.forEach(fun (path){
            if (path != "") {
                this.deleteFile(path)
            }
        }
)
        this.audioCache.clear()
    }

    open fun close() {
        this.stop()
    }

}
