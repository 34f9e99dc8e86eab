/*
 * Turns a recorded audio file into text through a streaming speech-recognition WebSocket service.
 * recognize reads the file and hands the bytes to connectAndSend, which opens the socket. On open,
 * a JSON configuration packet is sent first, then the audio in sized chunks, each wrapped by
 * buildPacket in a 4-byte header plus a big-endian length. handleResponse keeps the latest
 * non-empty recognized text in lastText. The promise settles only in the socket's close or error
 * callbacks, so every path must end with close(), either on a timer or after the server's final
 * packet.
 */
package uni.app

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.DataView
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.TextDecoder
import io.dcloud.uts.TextEncoder
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.console
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.shr
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

class VolcengineASR {
    /**
     * Credentials are kept from the constructor and sent twice: the token in the connection
     * header, and both values in the configuration JSON.
     */
    private var appId: String = "";
    private var token: String = "";
    /**
     * Shared by the send methods and close; close() sets it back to null, so sends after closing
     * do nothing.
     */
    private var socketTask: SocketTask? = null;
    /**
     * Written by handleResponse and read in the onClose callback to decide whether the promise
     * resolves or rejects.
     */
    private var lastText: String = "";
    
    constructor(appId: String, token: String) {
        this.appId = appId;
        this.token = token;
    }
    
    private fun getCluster(): String {
        val lang = getLanguage();
        // Any language string starting with "zh" picks the first cluster; every other value,
        // including an empty one, picks the English cluster.
        if (lang.startsWith("zh")) {
            return "volcengine_streaming";
        }
        return "volcengine_streaming_en";
    }
    
    public fun recognize(filePath: String): UTSPromise<String> {
        return UTSPromise<String> { resolve, reject ->
            val fs = getFileSystemManager();
            fs.readFile(ReadFileOptions(
                filePath = filePath,
                success = fun(res: ReadFileSuccessResult) {
                    val data = res.data as ArrayBuffer
                    var pureData = data;
                    // WAV头处理
                    if (numberEquals(pureData.byteLength, 0)) {
                        reject("录音文件为空");
                        return;
                    }
                    
                    // The RIFF check only logs; the buffer goes on unchanged, header included.
                    if (pureData.byteLength > 44) {
                        val view = DataView(pureData);
                        val riff = String.fromCharCode(view.getUint8(0), view.getUint8(1), view.getUint8(2), view.getUint8(3));
                        console.log("文件头标识:", riff);
                        if (riff == "RIFF") {
                            console.log("检测到 WAV 格式，保留完整文件");
                        }
                    }
                    
                    // resolve and reject are passed on because the result arrives later through
                    // socket callbacks, not from this call.
                    this.connectAndSend(pureData, resolve, reject);
                },
                fail = fun(err: IFileSystemManagerFail) {
                    reject("读取文件失败: " + JSON.stringify(err));
                }
            ));
        };
    }
    
    private fun connectAndSend(fullAudioData: ArrayBuffer, resolve: (value: String) -> Unit, reject: (reason: Any?) -> Unit) {
        val headers = object : UTSJSONObject() {
            var Authorization: String = "Bearer; " + this@VolcengineASR.token
        };
        
        // The task may be null, so every handler below is registered with a safe call.
        val task_ = connectSocket(ConnectSocketOptions(
            url = "wss://openspeech.bytedance.com/api/v2/asr",
            header = headers
        ));
        this.socketTask = task_;
        
        // The configuration packet must go before any audio packet, so the two sends run in this
        // order inside onOpen.
        task_?.onOpen { _ ->
            console.log("ASR V2 Socket 已连接");
            console.log("开始发送音频数据，大小:", fullAudioData.byteLength);
            this.sendFullClientRequest();
            this.sendAudioStream(fullAudioData);
        };
        
        task_?.onMessage { res ->
            console.log("收到服务器响应");
            val data = res.data as ArrayBuffer;
            this.handleResponse(data);
        };
        
        // close() runs before reject, so the socket is released even though the promise fails.
        task_?.onError { err ->
            this.close();
            reject("Socket 错误: " + JSON.stringify(err));
        };
        
        // This is where a successful result is delivered: whatever text the last useful message
        // left in lastText.
        task_?.onClose { _ ->
            console.log("Socket 已关闭");
            if (this.lastText.length > 0) {
                resolve(this.lastText);
            } else {
                reject("未识别到内容或连接断开");
            }
        };
    }
    
    private fun sendFullClientRequest() {
        // The request id is the current time in milliseconds, written in base 10.
        val reqId = Date().getTime().toString(10);
        val cluster = this.getCluster();
        console.log("使用 cluster: " + cluster);
        
        val obj = _uO(
            "app" to _uO(
                "appid" to this.appId,
                "cluster" to cluster,
                "token" to this.token
            ),
            "user" to object : UTSJSONObject() {
                var uid: String = "user_uts_001"
            },
            "audio" to object : UTSJSONObject() {
                // These fields describe the audio to the server, but sendAudioStream sends the
                // file bytes exactly as they were read, without checking or converting them.
                var format: String = "wav"
                var rate: Number = 16000
                var bits: Number = 16
                var channel: Number = 1
            },
            "request" to object : UTSJSONObject() {
                var reqid: String = reqId
                var nbest: Number = 1
                var show_utterances: Boolean = true
                var result_type: String = "single"
                var vad_silence_duration: Number = 1500
                var vad_silence_duration_final: Number = 2000
            }
        );
        
        val jsonStr = JSON.stringify(obj);
        console.log("发送配置 JSON:", jsonStr);
        val jsonBytes = TextEncoder().encode(jsonStr);
        // Header bytes for the configuration packet; buildPacket appends the payload length and
        // the JSON bytes.
        val header = _uA<Number>(0x11, 0x10, 0x10, 0x00);
        val packet = this.buildPacket(header, jsonBytes);
        
        console.log("发送配置包，大小:", packet.byteLength);
        this.socketTask?.send(SendSocketMessageOptions(data = packet));
    }
    
    private fun sendAudioStream(fullAudioData: ArrayBuffer) {
        // 16 KiB per chunk. For a 40000-byte file the slices are 0–16384, 16384–32768 and
        // 32768–40000, so 3 packets are sent and only the third is marked last.
        val chunkSize: Number = 16 * 1024;
        var offset: Number = 0;
        val totalLen = fullAudioData.byteLength;
        var chunkCount: Number = 0;
        
        console.log("开始发送音频分片，总大小:", totalLen);
        
        while (offset < totalLen) {
            var end: Number = offset + chunkSize;
            var isLast = false;
            if (end >= totalLen) {
                end = totalLen;
                isLast = true;
            }
            val sliceArr = fullAudioData.slice(offset, end);
            val u8Slice = Uint8Array(sliceArr);
            // Only the final chunk gets 0x22 in the second header byte; all others get 0x20.
            val flag = if (isLast) 0x22 else 0x20;
            val header = _uA<Number>(0x11, flag, 0x00, 0x00);
            val packet = this.buildPacket(header, u8Slice);
            this.socketTask?.send(SendSocketMessageOptions(data = packet));
            offset = end;
            chunkCount++;
        }
        
        console.log("音频分片发送完成，共", chunkCount, "个分片");
        // Closes 5 seconds after the last chunk whether or not a final response came. This also
        // triggers onClose, which settles the promise.
        setTimeout({
            this.close();
        }, 5000);
    }
    
    private fun buildPacket(header: UTSArray<Number>, payload: Uint8Array): ArrayBuffer {
        val payloadSize = payload.byteLength;
        // Example: a 100-byte payload gives a 108-byte buffer, with bytes 4–7 holding 00 00 00 64.
        val totalSize = 4 + 4 + payloadSize;
        val buffer = ArrayBuffer(totalSize);
        val view = DataView(buffer);
        val u8View = Uint8Array(buffer);
        view.setUint8(0, header[0]);
        view.setUint8(1, header[1]);
        view.setUint8(2, header[2]);
        view.setUint8(3, header[3]);
        // The false argument writes the length big-endian.
        view.setInt32(4, payloadSize, false);
        // The payload is copied in right after the 8-byte prefix.
        u8View.set(payload, 8);
        return buffer;
    }
    
    private fun handleResponse(data: ArrayBuffer) {
        // A packet must be longer than the 8-byte prefix to carry any payload.
        if (data.byteLength <= 8) {
            console.log("数据包太小，忽略");
            return;
        }
        
        val view = DataView(data);
        view.getUint8(0);
        val byte1 = view.getUint8(1);
        val byte2 = view.getUint8(2);
        view.getUint8(3);
        
        // The message type is the high nibble of byte 1. For example, 0xF0 shifted right by 4 and
        // masked gives 0x0F, which is taken as an error response.
        val msgType = (byte1 shr 4) and 0x0F;
        if (numberEquals(msgType, 0x0F)) {
            console.log("收到错误响应");
            // Error packets are decoded as text from offset 12 to the end. They are only logged,
            // and lastText is not touched.
            val errMsg = TextDecoder().decode(data.slice(12));
            console.log("错误信息:", errMsg);
            return;
        }
        
        val serialization = byte2 and 0x0F;
        val payloadSize = view.getInt32(4, false);
        
        // The declared length must fit in what arrived. With 120 bytes received, any payloadSize
        // above 112 is logged and dropped.
        if (payloadSize < 0 || payloadSize > data.byteLength - 8) {
            console.log("异常包大小:", payloadSize);
            console.log("完整响应:", TextDecoder().decode(data));
            return;
        }
        
        val payload = data.slice(8, 8 + payloadSize);
        
        // A serialization nibble of 1 is logged as compressed data and skipped, because this code
        // does not decompress.
        if (numberEquals(serialization, 1)) {
            console.warn("收到 Gzip 数据，UTS无法原生解压，请检查服务端配置");
            return;
        }
        
        var jsonStr = TextDecoder().decode(payload);
        
        try {
            if (jsonStr == null || jsonStr.trim().length == 0) {
                console.warn("收到空 JSON");
                return;
            }
            
            val json = JSON.parse(jsonStr) as UTSJSONObject;
            // If code or sequence is missing or not a number, the cast throws. The catch below
            // logs it, and that message is ignored.
            val code = json.get("code") as Number;
            val seq = json.get("sequence") as Number;
            
            console.log("Seq " + seq.toString(10) + ": code=" + code.toString(10));
            
            var result = json.get("result");
            
            if (result != null) {
                // Only the first entry's text is used. An empty text leaves the earlier lastText
                // in place, so a late empty result cannot erase a good one.
                console.log("找到 result 字段"); val resultObj = result as UTSArray<UTSJSONObject>;
                
                if (resultObj.length > 0) {
                    val firstResult = resultObj[0];
                    val text = firstResult.get("text") as String;
                    console.log("提取到文字:", text);
                    
                    if (text.length > 0) {
                        this.lastText = text;
                        console.log("设置 lastText:", text);
                    }
                }
            } else {
                console.log("Seq", seq, "无 result 字段");
            }
            
            // A negative sequence marks the server's last packet. The short delay closes the
            // socket sooner than the 5-second fallback in sendAudioStream.
            if (seq < 0) {
                console.log("收到最后一包，关闭连接");
                setTimeout({
                    this.close();
                }, 100);
            }
        } catch (e: Throwable) {
            console.error("解析响应JSON失败", e);
        }
    }
    
    /**
     * Can be called more than once: after the first call socketTask is null, so later calls, such
     * as the timer after an early close, do nothing.
     */
    public fun close() {
        if (this.socketTask != null) {
            this.socketTask?.close(CloseSocketOptions());
            this.socketTask = null;
        }
    }
}
