// Stand-in for the app's unreachable backend: DataService endpoints, file upload and the LeanCloud class query.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import javax.imageio.ImageIO
import kotlin.random.Random
import kotlin.text.Charsets.ISO_8859_1
import kotlin.text.Charsets.UTF_8

class StubServer private constructor(port: Int) {
    class Refused(msg: String) : Exception(msg)
    data class User(val createtime: String, val email: String, val headBgPic: String, var headPic: String, val id: Long, var name: String, var pwd: String, val sign: String, val userLevel: String)
    class Wish(val id: Int, val userId: Long, val selbgpic: String, val address: String, val time: String, val steps: JsonElement)
    class Ugc(val id: Int, val travelStoreComment: String, val travelStoreId: Int, val userId: Long, var userName: String)
    class Story(val address: String, val content: String, val createTime: String, val id: Int, val images: String, val travelWishId: Int, val userId: Long) {
        val fabulous = mutableListOf<Ugc>()
        val comment = mutableListOf<Ugc>()
    }

    private val gson = GsonBuilder().serializeNulls().create()
    private val seedText = javaClass.getResource("/stub_seed.json")!!.readText()
    private val seed = JsonParser.parseString(seedText).asJsonObject
    private val travels = seed["travels"].asJsonArray.map { it.asJsonObject }
    private val users = gson.fromJson(seed["users"], Array<User>::class.java).toMutableList()
    private val classes = seed["classes"].asJsonObject.entrySet().associate { it.key to it.value.asJsonArray }.toMutableMap()
    private val codes = HashMap<String, String>()
    private val wishes = mutableListOf<Wish>()
    private val stories = gson.fromJson(seed["stories"] ?: JsonArray(), Array<Story>::class.java).toMutableList()
    private val seq = intArrayOf(0, stories.size, 100, 0)
    private var lastUserId = users.maxOfOrNull { it.id } ?: 0
    private val dir = Files.createTempDirectory("stubfiles").toFile()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port get() = server.address.port

    init {
        Regex("([\\w-]+\\.png)").findAll(seedText).forEach {
            val c = it.groupValues[1].hashCode() or 0x404040
            ImageIO.write(BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 48, 48, IntArray(48 * 48) { c }, 0, 48) }, "png", File(dir, it.groupValues[1]))
        }
        server.createContext("/") { synchronized(this) { handle(it) } }
        server.start()
    }

    fun stop() {
        server.stop(0)
        dir.deleteRecursively()
    }

    @Synchronized fun lastCode(email: String) = codes[email]

    @Synchronized fun setClassRecords(className: String, records: List<Map<String, Any?>>) {
        classes[className] = gson.toJsonTree(records).asJsonArray
    }

    private fun refuse(msg: String): Nothing = throw Refused(msg)
    private fun JsonObject.s(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asString ?: ""
    private fun JsonObject.n(k: String) = s(k).toDoubleOrNull()?.toLong() ?: 0L
    private fun JsonObject.need(k: String, msg: String = "缺少参数：$k") = s(k).ifBlank { refuse(msg) }
    private fun abs(s: String, root: String) = if (s.isEmpty() || "://" in s) s else root + "files/" + s
    private fun out(u: User, root: String) = u.copy(headPic = abs(u.headPic, root), headBgPic = abs(u.headBgPic, root))
    private fun byEmail(p: JsonObject) = p.need("phone", "请输入邮箱").let { e -> users.find { it.email == e } ?: refuse("该邮箱未注册") }
    private fun byId(p: JsonObject) = users.find { it.id == p.n("userId") } ?: refuse("用户不存在，请重新登录")
    private fun story(p: JsonObject) = stories.find { it.id.toLong() == p.n("travelId") } ?: refuse("故事不存在")
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    private fun <T> page(l: List<T>, p: JsonObject) = l.drop((p.n("pageIndex").toInt().coerceAtLeast(1) - 1) * 10).take(10)
    private fun item(o: JsonObject, root: String) = o.deepCopy().apply { remove("type"); addProperty("url", abs(get("url").asString, root)) }
    private fun travelsOf(p: JsonObject) = travels.filter { it["type"].asLong == p.n("type") }

    private fun checkCode(p: JsonObject) {
        val e = p.s("phone")
        if (codes[e] == null || codes[e] != p.s("code")) refuse("验证码错误")
        codes.remove(e)
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val root = "http://${ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"}/"
        val files = mutableListOf<Pair<String, ByteArray>>()
        val p = params(ex, files)
        if (path.startsWith("files/")) {
            val f = File(dir, path.substring(6))
            return if ('/' in f.name || !f.isFile || f.parentFile != dir) send(ex, 404, ByteArray(0), "text/plain")
            else send(ex, 200, f.readBytes(), URLConnection.guessContentTypeFromName(f.name) ?: "application/octet-stream")
        }
        // Class queries answer 200 without checking the X-LC-Id and X-LC-Key headers or the HTTP
        // method, so a POST here returns query results. LeanCloud instead refuses requests that
        // lack valid application credentials, and a POST to a class path creates an object.
        if (path.startsWith("1.1/classes/")) return send(ex, 200, gson.toJson(mapOf("results" to query(path.substring(12), p))).toByteArray())
        val res = try {
            val data: Any? = when (path) {
                "user/sendCode" -> {
                    val e = p.need("phone", "请输入邮箱")
                    val c = "%06d".format(Random.nextInt(1000000))
                    codes[e] = c
                    println("stub mail to $e: code $c")
                    "验证码已发送"
                }
                "user/register" -> {
                    val e = p.need("phone", "请输入邮箱")
                    val name = p.need("name", "请输入昵称")
                    val pwd = p.need("pwd", "请输入密码")
                    if (users.any { it.email == e }) refuse("该邮箱已注册")
                    checkCode(p)
                    users += User(now(), e, "bg.png", "avatar.png", ++lastUserId, name, pwd, "", "1")
                    "注册成功"
                }
                "user/login" -> byEmail(p).let { if (it.pwd != p.s("pwd")) refuse("密码错误") else out(it, root) }
                "user/resetPwd" -> {
                    val u = byEmail(p)
                    val pwd = p.need("pwd", "请输入新密码")
                    checkCode(p)
                    u.pwd = pwd
                    "密码已重置"
                }
                "user/unRegister" -> {
                    val u = byEmail(p)
                    if (u.pwd != p.s("pwd")) refuse("密码错误")
                    checkCode(p)
                    users -= u
                    wishes.removeAll { it.userId == u.id }
                    stories.removeAll { it.userId == u.id }
                    stories.forEach { s -> s.fabulous.removeAll { it.userId == u.id }; s.comment.removeAll { it.userId == u.id } }
                    "账号已注销"
                }
                "user/changeUserInfo" -> {
                    val u = byId(p)
                    p.s("name").let { if (it.isNotEmpty()) u.name = it }
                    p.s("headPic").let { if (it.isNotBlank()) u.headPic = it }
                    "修改成功"
                }
                "travel/getTravelType" -> travelsOf(p).map { item(it, root) }
                "travel/getHomeTab" -> seed["tabs"]
                "travel/getTravel" -> page(travelsOf(p), p).map { item(it, root) }
                "travel/saveTravelWish" -> {
                    val u = byId(p)
                    val steps = p["steps"]?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 } ?: refuse("请添加行程")
                    wishes += Wish(++seq[0], u.id, p.s("selbgpic"), p.need("address", "请选择城市"), p.need("time", "请选择出发时间"), steps)
                    "保存成功"
                }
                "travel/getUserTravelWish" -> page(wishes.filter { it.userId == p.n("userId") }.reversed(), p)
                "travel/saveTravelStory" -> {
                    val u = byId(p)
                    val content = p.need("content", "请输入内容")
                    val w = p.n("travelWishId").toInt()
                    if (w > 0 && wishes.none { it.id == w && it.userId == u.id }) refuse("行程不存在")
                    stories += Story(p.s("address"), content, now(), ++seq[1], p.s("images"), w, u.id)
                    "发布成功"
                }
                "travel/getTravelStore" -> page(stories.filter { p.n("userId") == 0L || it.userId == p.n("userId") }.reversed(), p).map { s ->
                    (s.fabulous + s.comment).forEach { g -> g.userName = users.first { it.id == g.userId }.name }
                    gson.toJsonTree(s).asJsonObject.apply { addProperty("images", s.images.split('|').joinToString("|") { abs(it, root) }); add("userInfo", gson.toJsonTree(out(users.first { it.id == s.userId }, root))) }
                }
                "travel/fabulous" -> {
                    val s = story(p)
                    val u = byId(p)
                    if (p.s("isFabulous") == "true") s.fabulous.removeAll { it.userId == u.id }
                    else if (s.fabulous.none { it.userId == u.id }) s.fabulous += Ugc(++seq[2], "", s.id, u.id, u.name)
                    "操作成功"
                }
                "travel/comment" -> {
                    val s = story(p)
                    val u = byId(p)
                    val c = p.need("comment", "评论内容不能为空")
                    s.comment += Ugc(++seq[2], c, s.id, u.id, u.name)
                    "评论成功"
                }
                "upload" -> files.ifEmpty { refuse("没有上传文件") }.map { (n, b) ->
                    val name = "${++seq[3]}_" + n.replace(Regex("[^\\w.-]"), "_")
                    File(dir, name).writeBytes(b)
                    root + "files/" + name
                }
                else -> if (Regex("(msg|project|topic)/.*|user/(getContact|sendEmail|userSign|getTodaySignInfo|getUserSign|getQinjiaLog|qinjia|getJiaQiData|saveUserDayLog|getUserDayLog)").matches(path)) null
                else return send(ex, 404, ByteArray(0), "text/plain")
            }
            mapOf("code" to 200, "msg" to "ok", "data" to data)
        } catch (e: Refused) {
            mapOf("code" to 500, "msg" to e.message, "data" to null)
        }
        send(ex, 200, gson.toJson(res).toByteArray())
    }

    /**
     * Returns the class's records exactly as stored, adding no objectId, createdAt or updatedAt,
     * and ignores skip, order, keys and count, all of which LeanCloud's class query handles. When
     * limit is missing or not a number it returns up to 1000 records, whereas LeanCloud defaults
     * to 100.
     */
    private fun query(cls: String, p: JsonObject): List<JsonElement> {
        val where = JsonParser.parseString(p.s("where").ifBlank { "{}" }).asJsonObject
        return (classes[cls] ?: JsonArray()).filter { r ->
            where.entrySet().all { (k, c) ->
                val v = r.asJsonObject[k]?.takeUnless { it.isJsonNull }
                // A condition object is tested only for $exists, so any other operator such as
                // $gt, $in or $regex lets every record pass, unlike LeanCloud, which applies those
                // operators. A plain value matches only if the field equals it exactly as JSON.
                if (c.isJsonObject) c.asJsonObject["\$exists"]?.let { (v != null) == it.asBoolean } ?: true else v == c
            }
        }.take(p.s("limit").toIntOrNull() ?: 1000)
    }

    private fun params(ex: HttpExchange, files: MutableList<Pair<String, ByteArray>>): JsonObject {
        val p = JsonObject()
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val form = if ("urlencoded" in type) String(body, UTF_8) else null
        listOfNotNull(ex.requestURI.rawQuery, form).flatMap { it.split('&') }.forEach {
            val kv = it.split('=', limit = 2)
            p.addProperty(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv.getOrElse(1) { "" }, UTF_8))
        }
        if ("json" in type && body.isNotEmpty()) JsonParser.parseString(String(body, UTF_8)).asJsonObject.entrySet().forEach { p.add(it.key, it.value) }
        if (type.startsWith("multipart/")) {
            val b = type.substringAfter("boundary=").substringBefore(';').trim('"')
            String(body, ISO_8859_1).split("--$b").drop(1).dropLast(1).forEach { part ->
                val head = part.substringBefore("\r\n\r\n")
                val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(ISO_8859_1)
                val name = Regex("; name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
                val file = Regex("filename=\"([^\"]*)\"").find(head)
                if (file != null) files += file.groupValues[1] to data else p.addProperty(name, String(data, UTF_8))
            }
        }
        return p
    }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String = "application/json; charset=utf-8") {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    companion object {
        @JvmStatic fun start(port: Int) = StubServer(port)

        @JvmStatic fun main(args: Array<String>) {
            println("stub server at http://127.0.0.1:${start(args.getOrNull(0)?.toInt() ?: 8090).port}/")
        }
    }
}
