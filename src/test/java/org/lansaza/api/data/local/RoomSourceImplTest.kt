/*
 * Checks the Room-backed source that RoomModule builds over an in-memory KustomDB. Packages are
 * written straight through packageDao and read back through the source's queries: all packages, by
 * status, by name key, and detail by id. Assets take another path: the source itself stores them
 * from a JSON array string, and getAsset reads them back one at a time. The source is built on the
 * same packageDao instance the tests write to, so each insert shows up in its queries at once.
 */
package org.lansaza.api.data.local

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.api.data.db.KustomDB
import org.lansaza.api.di.RoomModule
import org.lansaza.api.model.ApkModel
import org.lansaza.api.model.KreatorPackageAssetsType
import org.lansaza.api.model.KreatorPackageColors
import org.lansaza.api.model.KreatorPackageDBModel
import org.robolectric.RobolectricTestRunner

/** The local store that search and asset editing read, over Room's generated DAOs. */
@RunWith(RobolectricTestRunner::class)
class RoomSourceImplTest {
    /**
     * The database is in memory and made per test instance, so every test starts empty, and close
     * releases it.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), KustomDB::class.java).build()
    private val packageDao = RoomModule.provideKreatorPackageDao(db)
    /**
     * Gson goes into the source because storePackageAssets takes its assets as a JSON string.
     */
    private val source = RoomModule.provideRoomSourceApi(Gson(), packageDao, RoomModule.providePackageAssetDao(db))

    @After fun close() = db.close()

    @Test fun storesPackagesAndReadsThemBackAllByStatusByKeyAndById() = runBlocking {
        // The three rows are chosen so each query picks a different pair: status "published" gives
        // p2 and p3, and the key "Neon" matches the names of p1 and p3.
        packageDao.insertAll(listOf(
            KreatorPackageDBModel(name = "Neon Clock", id = "p1", status = "draft",
                colors = KreatorPackageColors("#000000", "#FFFFFF"),
                assets = listOf(KreatorPackageAssetsType("klwp", 2)),
                keystoreId = "k1", keystoreName = "release", apk = ApkModel("1.0.1", 34, "a.apk")),
            KreatorPackageDBModel(name = "Clean Widgets", id = "p2", status = "published"),
            KreatorPackageDBModel(name = "Neon Lock", id = "p3", status = "published")))

        // Ids are compared as sets, so these assertions check which rows come back but not their
        // order.
        assertEquals(setOf("p1", "p2", "p3"), source.getAllPackages().first().map { it.id }.toSet())
        assertEquals(setOf("p2", "p3"), source.getPackagesByStatus("published").first().map { it.id }.toSet())
        assertEquals(setOf("p1", "p3"), source.getPackagesByKey("Neon").first().map { it.id }.toSet())

        // p1 is the only row with colors, assets, a keystore and an APK filled in, so its detail
        // shows how each of them maps back.
        val p1 = source.getKreatorPackageDetail("p1")!!
        assertEquals("Neon Clock", p1.name)
        assertEquals("#FFFFFF", p1.colors?.light)
        assertEquals(2, p1.assets?.single()?.count)
        // The flat keystoreId and keystoreName columns come back as a nested keystore object.
        assertEquals("release", p1.keystore?.name)
        assertEquals("a.apk", p1.apk?.filename)
        // An unknown id gives null instead of throwing.
        assertNull(source.getKreatorPackageDetail("missing"))
    }

    @Test fun replacesAPackageStoredAgainUnderTheSameId() = runBlocking {
        packageDao.insertAll(listOf(KreatorPackageDBModel(name = "Old", id = "p1", status = "draft")))
        // updateOrCreate with an id that already exists replaces that row, leaving one row named
        // "New".
        packageDao.updateOrCreate(KreatorPackageDBModel(name = "New", id = "p1", status = "published"))

        assertEquals(listOf("New"), source.getAllPackages().first().map { it.name })
    }

    @Test fun storesAssetsAndReadsOneBack() = runBlocking {
        // The two assets fill different optional fields: a1 has a description and a2 has a
        // thumbUrl. Reading each one back shows the fields are kept per asset.
        source.storePackageAssets(
            """[{"id":"a1","packageId":"p1","type":"klwp","name":"Clock","description":"d"},
                {"id":"a2","packageId":"p1","type":"wallpapers","name":"Sky","thumbUrl":"files/t.png"}]""")

        assertEquals("Clock", source.getAsset("a1")?.name)
        assertEquals("files/t.png", source.getAsset("a2")?.thumbUrl)
        // An asset id that was never stored gives null.
        assertNull(source.getAsset("a3"))
    }
}
