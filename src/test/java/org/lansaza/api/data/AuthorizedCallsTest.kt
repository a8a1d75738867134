/*
 * Drives sign-in, token storage, token refresh and pack storage through the use cases that
 * TestGraph wires together, with StandIns.server answering every call. Each test works in the same
 * order: sign in, change the server's token state with expireAccessTokens or revokeRefreshTokens,
 * then make an authorized call and check the result. Flows are read with first(), so only the
 * first value each use case emits is checked. JUnit makes a new instance per test, so each test
 * gets its own graph and database, and close shuts that database after the test.
 */
package org.lansaza.api.data

import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.testing.StandIns
import org.lansaza.testing.TestGraph
import org.robolectric.RobolectricTestRunner

/** What the api and data layers decide, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthorizedCallsTest {
    /**
     * A new graph per test instance, so no tokens or stored packs carry over from one test to the
     * next.
     */
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())

    @After fun close() = graph.db.close()

    @Test fun signingInGivesTheAccountsTokensAndTheProfileAnswersForIt() = runBlocking {
        // The id token is built for this address; the use case must emit a non-null token pair.
        val tokens = graph.loginUserWithGoogle.execute(StandIns.googleIdToken("ada@example.com")).first()!!
        assertNotNull(tokens.idToken)
        assertNotNull(tokens.refreshToken)
        // Both tokens are saved before getUserInfo, so the profile request runs with this
        // account's own tokens.
        graph.saveAccessToken.execute(tokens.idToken!!)
        graph.saveRefreshToken.execute(tokens.refreshToken!!)

        val profile = graph.getUserInfo.execute().first()!!
        assertEquals("ada@example.com", profile.email)
        // The name "ada" is the part of the address before the @, which is what this test expects
        // the server to return.
        assertEquals("ada", profile.name)
    }

    @Test fun anExpiredAccessTokenIsRefreshedAndTheCallRetried() = runBlocking {
        graph.signIn("refresh@example.com")
        // Read right after sign-in, so the later comparison shows that the refresh stored a new
        // access token.
        val before = graph.getAccessToken.execute()
        graph.createPack.execute("Before expiry").first()
        StandIns.server.expireAccessTokens()

        // This listing starts with an expired access token, so getting "Before expiry" back shows
        // the call was refreshed and retried.
        assertEquals(listOf("Before expiry"), graph.getKreatorPackages.execute().first().map { it.name })
        assertNotEquals(before, graph.getAccessToken.execute())

        // The server rotated the refresh token: the next refresh works only with the new one.
        StandIns.server.expireAccessTokens()
        assertEquals(listOf("Before expiry"), graph.getKreatorPackages.execute().first().map { it.name })
    }

    /**
     * This test has no runBlocking body because assertThrows needs a lambda; the blocking call
     * runs inside that lambda instead.
     */
    @Test fun aFailedRefreshEndsInAnError() {
        graph.signIn("revoked@example.com")
        StandIns.server.expireAccessTokens()
        StandIns.server.revokeRefreshTokens()

        // The IOException comes out of execute itself, so no first() is needed to see it.
        assertThrows(IOException::class.java) { runBlocking { graph.getKreatorPackages.execute() } }
    }

    @Test fun listingAndFetchingPacksAlsoStoresThemLocally() = runBlocking {
        graph.signIn("packs@example.com")
        val created = graph.createPack.execute("Neon").first()!!
        // The result is discarded; the listing is called only because it also stores the packs
        // that getAllDbPackages reads.
        graph.getKreatorPackages.execute().first()
        assertEquals(listOf("Neon"), graph.getAllDbPackages.execute().first().map { it.name })

        // The last two arguments are left empty here; PackPageUiTest passes an app id and a
        // keystore id in those places.
        graph.updatePackageInfo.execute(created.id!!, "Neon 2", "Glowing", "#000000", "#FFFFFF", "", "").first()
        // Fetching the details writes the updated pack to the local store that getDBPackageDetails
        // then reads.
        graph.getPackageDetails.execute(created.id!!).first()
        val stored = graph.getDBPackageDetails.execute(created.id!!)!!
        assertEquals("Neon 2", stored.name)
        assertEquals("#FFFFFF", stored.colors?.light)
    }

    @Test fun aRefusedCallThrowsToItsCaller() {
        graph.signIn("refused@example.com")

        // "no-such-pack" is not a pack the server knows, so the server refuses the call and the
        // error reaches the caller.
        assertThrows(IOException::class.java) { runBlocking { graph.getPackageDetails.execute("no-such-pack") } }
    }
}
