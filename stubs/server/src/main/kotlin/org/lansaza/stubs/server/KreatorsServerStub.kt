// Stand-in for the app's API server (which can't be had here), used by tests and the start command.
// It serves the routes of org.lansaza.api.ApiService from memory, on 127.0.0.1.
package org.lansaza.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class KreatorsServerStub @JvmOverloads constructor(
    private val apiKey: String,
    private val accessTokenTtlMillis: Long = 30 * 60 * 1000L,
) {
    private class User(val sub: String, val profile: UserProfile)
    private class Pack(val id: String, val owner: String, var name: String) {
        var status = "draft"
        var description: String? = null
        var iconUrl: String? = null
        var coverUrl: String? = null
        var colors: Colors? = null
        var appId: String? = null
        var keystoreId: String? = null
        var apk: Apk? = null
        var apkKey: String? = null
        var builds = 0
    }
    private class StoredKeystore(
        val id: String, val owner: String, val key: String,
        val name: String, val password: String, val aliasPassword: String,
    )
    private class StoredFile(val bytes: ByteArray, val contentType: String)
    private class Part(val name: String, val filename: String?, val contentType: String, val bytes: ByteArray)
    private class Fail(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val lock = Any()
    private val server = MockWebServer()
    private var baseUrl = ""

    private val users = mutableMapOf<String, User>()                 // by Google sub
    private val accessTokens = mutableMapOf<String, Pair<String, Long>>() // token -> (sub, expiry)
    private val refreshTokens = mutableMapOf<String, String>()      // token -> sub
    private val files = mutableMapOf<String, StoredFile>()          // by relative key
    private val packs = linkedMapOf<String, Pack>()
    private val assets = linkedMapOf<String, Asset>()
    private val keystores = linkedMapOf<String, StoredKeystore>()

    @JvmOverloads
    fun start(port: Int = 0): String {
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // MockWebServer keeps every request it receives; drop them so memory stays flat.
                while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
                return try {
                    handle(request)
                } catch (e: Fail) {
                    json(e.code, mapOf("error" to e.message))
                } catch (e: Exception) {
                    json(500, mapOf("error" to e.toString()))
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        baseUrl = "http://127.0.0.1:${server.port}"
        return baseUrl
    }

    fun shutdown() = server.shutdown()

    fun expireAccessTokens() = synchronized(lock) { accessTokens.clear() }

    fun revokeRefreshTokens() = synchronized(lock) { refreshTokens.clear() }

    private fun handle(r: RecordedRequest): MockResponse {
        val path = r.requestUrl?.pathSegments ?: throw Fail(404, "no path")
        val m = r.method ?: ""
        // Stored files are fetched by image loaders and download managers, which send no API key.
        if (m == "GET" && path.firstOrNull() == "files") return serveFile(path.joinToString("/"))
        if (apiKey.isEmpty() || r.getHeader("Kreators-APIKey") != apiKey) throw Fail(403, "bad API key")
        if (path.size < 3 || path[0] != "kreators" || path[1] != "v1") throw Fail(404, "no such route")
        val p = path.drop(2)
        fun on(method: String, vararg pattern: String) =
            m == method && p.size == pattern.size && pattern.indices.all { pattern[it] == "*" || pattern[it] == p[it] }
        synchronized(lock) {
            if (on("POST", "auth", "signin", "google")) return signIn(form(r)["idToken"])
            if (on("POST", "auth", "refresh", "token")) return refresh(form(r)["refreshToken"])
            val u = authorize(r)
            return when {
                on("GET", "profiles") -> json(200, u.profile)
                on("PUT", "profiles") -> {
                    val b = body(r, UserProfile::class.java)
                    b.name?.let { u.profile.name = it }
                    b.description?.let { u.profile.description = it }
                    b.website?.let { u.profile.website = it }
                    ok()
                }
                on("PUT", "profiles", "picture") -> urlOf(rawUpload(r, "picture").also { u.profile.pictureUrl = it })
                on("PUT", "profiles", "cover") -> urlOf(rawUpload(r, "cover").also { u.profile.coverUrl = it })
                on("GET", "profiles", "keystore") ->
                    json(200, keystores.values.filter { it.owner == u.sub }.map(::keystoreJson))
                on("POST", "profiles", "keystore") -> uploadKeystore(u, multipart(r))
                on("DELETE", "profiles", "keystore", "*") -> {
                    val k = keystoreOf(u, p[2])
                    keystores.remove(k.id)
                    files.remove(k.key)
                    packs.values.filter { it.keystoreId == k.id }.forEach { it.keystoreId = null }
                    ok()
                }
                on("GET", "profiles", "keystore", "*", "download") -> urlOf("$baseUrl/${keystoreOf(u, p[2]).key}")
                on("GET", "packages") -> json(200, packs.values.filter { it.owner == u.sub }.map(::packageJson))
                on("POST", "packages") -> {
                    val name = form(r)["name"]?.trim()
                    if (name.isNullOrEmpty()) throw Fail(400, "name is required")
                    val pack = Pack(UUID.randomUUID().toString(), u.sub, name)
                    packs[pack.id] = pack
                    json(200, packageJson(pack))
                }
                on("GET", "packages", "*") -> json(200, packageJson(packOf(u, p[1])))
                on("PUT", "packages", "*") -> updatePackage(u, packOf(u, p[1]), body(r, PackageUpdate::class.java))
                on("PUT", "packages", "*", "icon") -> packOf(u, p[1]).let { pk -> urlOf(rawUpload(r, "icon").also { pk.iconUrl = it }) }
                on("PUT", "packages", "*", "cover") -> packOf(u, p[1]).let { pk -> urlOf(rawUpload(r, "cover").also { pk.coverUrl = it }) }
                on("PUT", "packages", "*", "publish") -> { packOf(u, p[1]).status = "published"; ok() }
                on("DELETE", "packages", "*", "publish") -> { packOf(u, p[1]).status = "unpublished"; ok() }
                on("GET", "packages", "*", "apk") ->
                    urlOf("$baseUrl/${packOf(u, p[1]).apkKey ?: throw Fail(404, "no APK built yet")}")
                on("GET", "packages", "*", "assets") -> {
                    val pack = packOf(u, p[1])
                    json(200, assets.values.filter { it.packageId == pack.id })
                }
                on("POST", "packages", "*", "asset") -> createAsset(packOf(u, p[1]), multipart(r))
                on("POST", "packages", "*", "asset", "wallpaper") -> createWallpaper(packOf(u, p[1]), multipart(r))
                on("PUT", "assets", "*") -> {
                    val asset = assetOf(u, p[1])
                    val b = body(r, AssetUpdate::class.java)
                    if (b.name != null && b.name.isBlank()) throw Fail(400, "blank name")
                    b.name?.let { asset.name = it }
                    b.description?.let { asset.description = it }
                    ok()
                }
                on("DELETE", "assets", "*") -> { assets.remove(assetOf(u, p[1]).id); ok() }
                else -> throw Fail(404, "no such route")
            }
        }
    }

    // --- auth ---

    private fun signIn(idToken: String?): MockResponse {
        val claims = try {
            val payload = idToken!!.split('.')[1].trimEnd('=').replace('+', '-').replace('/', '_')
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(payload))).asJsonObject
        } catch (e: Exception) {
            throw Fail(401, "bad id token")
        }
        fun claim(name: String) = claims.get(name)?.takeIf { it.isJsonPrimitive }?.asString
        val sub = claim("sub")?.takeIf { it.isNotEmpty() } ?: throw Fail(401, "id token has no sub")
        users.getOrPut(sub) {
            User(sub, UserProfile(UUID.randomUUID().toString(), claim("email"), claim("name"), "active"))
        }
        val refresh = UUID.randomUUID().toString()
        refreshTokens[refresh] = sub
        return json(200, UserLogin(newAccessToken(sub), refresh))
    }

    // Each refresh spends its token and hands out a new one.
    private fun refresh(token: String?): MockResponse {
        val sub = refreshTokens.remove(token ?: "") ?: throw Fail(401, "unknown refresh token")
        val rotated = UUID.randomUUID().toString()
        refreshTokens[rotated] = sub
        return json(200, UserLogin(newAccessToken(sub), rotated))
    }

    private fun newAccessToken(sub: String): String =
        UUID.randomUUID().toString().also { accessTokens[it] = sub to System.currentTimeMillis() + accessTokenTtlMillis }

    private fun authorize(r: RecordedRequest): User {
        val token = r.getHeader("Authorization")?.removePrefix("Bearer ")?.trim() ?: throw Fail(401, "no token")
        val (sub, expiry) = accessTokens[token] ?: throw Fail(401, "unknown token")
        if (System.currentTimeMillis() >= expiry) throw Fail(401, "token expired")
        return users.getValue(sub)
    }

    // --- packages, assets, keystores ---

    private fun packOf(u: User, id: String) = packs[id]?.takeIf { it.owner == u.sub } ?: throw Fail(404, "no such package")

    private fun keystoreOf(u: User, id: String) = keystores[id]?.takeIf { it.owner == u.sub } ?: throw Fail(404, "no such keystore")

    private fun assetOf(u: User, id: String) =
        assets[id]?.takeIf { packs[it.packageId]?.owner == u.sub } ?: throw Fail(404, "no such asset")

    private fun keystoreJson(k: StoredKeystore) =
        Keystore(k.id, k.key, k.name, k.aliasPassword, k.password, packs.values.any { it.keystoreId == k.id })

    private fun packageJson(p: Pack) = Package(
        name = p.name, id = p.id, status = p.status, description = p.description,
        iconUrl = p.iconUrl, coverUrl = p.coverUrl, colors = p.colors,
        assets = assets.values.filter { it.packageId == p.id }.groupingBy { it.type }.eachCount()
            .map { AssetCount(it.key, it.value) },
        reviews = null, appId = p.appId,
        keystore = p.keystoreId?.let { keystores[it] }?.let(::keystoreJson), apk = p.apk,
    )

    private fun updatePackage(u: User, p: Pack, b: PackageUpdate): MockResponse {
        if (b.name != null && b.name.isBlank()) throw Fail(400, "blank name")
        // The app sends "" for "no keystore" / "no app id", so a blank value clears the field.
        val keystoreId = b.keystoreId?.takeIf { it.isNotBlank() }
        if (keystoreId != null && keystores[keystoreId]?.owner != u.sub) throw Fail(400, "unknown keystoreId")
        b.name?.let { p.name = it.trim() }
        b.description?.let { p.description = it }
        b.colors?.let { p.colors = it }
        b.appId?.let { p.appId = it.trim().ifEmpty { null } }
        if (b.keystoreId != null) p.keystoreId = keystoreId
        val appId = p.appId
        if (appId != null && p.keystoreId != null) {
            val n = ++p.builds
            val filename = "$appId-$n.apk"
            val text = "Stand-in APK of package ${p.id} (${p.name}), app id $appId, version 1.0.$n\n"
            p.apkKey = store(filename, text.toByteArray(), "application/vnd.android.package-archive")
            p.apk = Apk("1.0.$n", 34, filename)
        }
        return ok()
    }

    private fun createAsset(p: Pack, parts: Map<String, Part>): MockResponse {
        val zip = parts["zip"] ?: throw Fail(400, "missing part zip")
        val filename = zip.filename ?: throw Fail(400, "zip part has no filename")
        val type = filename.substringAfterLast('.', "").lowercase()
        if (type !in setOf("klwp", "kwgt", "klck", "komp")) throw Fail(400, "unknown asset type '$type'")
        store(filename, zip.bytes, zip.contentType)
        val asset = Asset(UUID.randomUUID().toString(), p.id, type, filename.substringBeforeLast('.'))
        assets[asset.id] = asset
        return json(200, asset)
    }

    private fun createWallpaper(p: Pack, parts: Map<String, Part>): MockResponse {
        val file = parts["file"] ?: throw Fail(400, "missing part file")
        val thumb = parts["thumb"] ?: throw Fail(400, "missing part thumb")
        val name = file.filename ?: throw Fail(400, "file part has no filename")
        val asset = Asset(
            UUID.randomUUID().toString(), p.id, "wallpapers", name,
            thumbUrl = store(thumb.filename ?: "thumb", thumb.bytes, thumb.contentType),
            thumbLandscapeUrl = store(name, file.bytes, file.contentType),
        )
        assets[asset.id] = asset
        return json(200, asset)
    }

    private fun uploadKeystore(u: User, parts: Map<String, Part>): MockResponse {
        val file = parts["keystore"] ?: throw Fail(400, "missing part keystore")
        fun field(name: String) = parts[name]?.bytes?.toString(Charsets.UTF_8) ?: throw Fail(400, "missing part $name")
        val alias = field("aliasName")
        if (alias.isBlank()) throw Fail(400, "blank aliasName")
        val k = StoredKeystore(
            UUID.randomUUID().toString(), u.sub, store(file.filename ?: "keystore.jks", file.bytes, file.contentType),
            alias, field("password"), field("aliasPassword"),
        )
        keystores[k.id] = k
        return json(200, keystoreJson(k))
    }

    // --- files ---

    /** Stores the bytes and returns their relative key, "files/<uuid>/<name>". */
    private fun store(name: String, bytes: ByteArray, contentType: String): String {
        val safe = name.replace(Regex("[^A-Za-z0-9._-]"), "_").trimStart('.').ifEmpty { "file" }
        val key = "files/${UUID.randomUUID()}/$safe"
        files[key] = StoredFile(bytes, contentType)
        return key
    }

    private fun rawUpload(r: RecordedRequest, base: String): String {
        val bytes = r.body.readByteArray()
        if (bytes.isEmpty()) throw Fail(400, "empty body")
        val type = r.getHeader("Content-Type") ?: "application/octet-stream"
        val ext = type.toMediaTypeOrNull()?.subtype?.replace(Regex("[^A-Za-z0-9]"), "")?.ifEmpty { null } ?: "bin"
        return store("$base.$ext", bytes, type)
    }

    private fun serveFile(key: String): MockResponse {
        val f = synchronized(lock) { files[key] } ?: throw Fail(404, "no such file")
        return MockResponse().setHeader("Content-Type", f.contentType).setBody(Buffer().write(f.bytes))
    }

    // --- request / response helpers ---

    private fun form(r: RecordedRequest): Map<String, String> =
        r.body.readUtf8().split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }

    private fun <T> body(r: RecordedRequest, type: Class<T>): T = try {
        gson.fromJson(r.body.readUtf8(), type) ?: throw Fail(400, "empty body")
    } catch (e: com.google.gson.JsonParseException) {
        throw Fail(400, "malformed JSON")
    }

    private fun multipart(r: RecordedRequest): Map<String, Part> {
        val boundary = r.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
            ?: throw Fail(400, "not multipart")
        val parts = mutableMapOf<String, Part>()
        try {
            MultipartReader(r.body, boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: continue
                    fun param(n: String) = Regex("(?:^|;)\\s*$n=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    val name = param("name") ?: continue
                    parts[name] = Part(name, param("filename"), part.headers["Content-Type"] ?: "application/octet-stream",
                        part.body.readByteArray())
                }
            }
        } catch (e: java.io.IOException) {
            throw Fail(400, "malformed multipart body")
        }
        return parts
    }

    private fun json(code: Int, body: Any?) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun ok() = json(200, emptyMap<String, String>())

    private fun urlOf(url: String) = json(200, UrlResponse(url))
}

/** Standalone: port from args[0] (default 8080), API key from -Dkonsole.api.key. Prints the base URL, then blocks. */
fun main(args: Array<String>) {
    val key = System.getProperty("konsole.api.key").orEmpty()
    if (key.isEmpty()) System.err.println("konsole.api.key is not set: every API request will be refused with 403")
    println(KreatorsServerStub(key).start(args.getOrNull(0)?.toInt() ?: 8080))
    System.out.flush()
    Thread.currentThread().join()
}
