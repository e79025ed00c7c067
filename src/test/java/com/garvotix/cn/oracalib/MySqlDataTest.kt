/*
 * Robolectric tests for the chat storage functions. Messages saved with saveGameMessage and
 * conversation rows saved with saveOtherUser are read back through MySqlData and the get
 * functions, covering read counts, message state, hiding and following. The message helper builds
 * a GameMessage from user 7 in which only the id, other user, text, type and scenario vary.
 */
package com.garvotix.cn.oracalib

import com.garvotix.cn.core.ChatMessageCode
import com.garvotix.cn.core.MessageStates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MySqlDataTest {

    private fun message(id: String, other: Int, text: String, type: Int, scenario: Int) = GameMessage(
        id, 7, other, text, null, 0L, type, 0L, 1, null, 100L, MessageStates.SUCCESS.code, null, 0L, 0, 0, null, null, scenario
    )

    @Test
    fun aConversationRowAndItsMessagesAreStoredAndReadBack() {
        val text = message("m1", 3, "Hello there", ChatMessageCode.TEXTMESSAGE.code, 1)
        saveGameMessage(text)
        saveGameMessage(message("m2", 3, "", ChatMessageCode.PICTUREMESSAGE.code, 2))
        saveOtherUser(null, text, "http://127.0.0.1/head.png", 3, "Mia", 2, 1)

        val row = MySqlData.getOtherUserTableForId(3)!!
        assertEquals("Mia", row.nickName)
        assertEquals("Hello there", row.content)
        // With scenario 1 only m1 comes back; without a scenario, both messages for the pair do.
        assertEquals(listOf("m1"), getGameAllMessage(7, 3, 1).map { it.message_id })
        assertEquals(2, getGameAllMessage(7, 3).size)

        setUserReadMessage(3, 4)
        updateAIMessageStatus("m1", MessageStates.FAILE.code)
        // The read count stored on the row is the 4 set just above.
        assertEquals(4, MySqlData.getOtherUserTableForId(3)!!.read)
        assertEquals(MessageStates.FAILE.code, MySqlData.getChatMessageForId("m1")!!.message_state)
    }

    @Test
    fun aHiddenConversationLeavesTheListUntilItIsSavedAgain() {
        val text = message("m1", 5, "Hi", ChatMessageCode.TEXTMESSAGE.code, 1)
        saveOtherUser(null, text, "", 5, "Luna", 2, 1)
        MySqlData.setUserFollowing(5, true)

        MySqlData.setUserShowing(5, 0)
        // A hidden row leaves both the conversation list and the followed list.
        assertTrue(MySqlData.getOtherUserTable().isEmpty())
        assertTrue(MySqlData.getFollowUserTable().isEmpty())

        saveOtherUser(null, text, "", 5, "Luna", 2, 1)
        // Saving the row again brings it back into the list.
        assertEquals(listOf(5), MySqlData.getOtherUserTable().map { it.userId })
    }

    @Test
    fun onlyTextAndPictureMessagesUpdateTheConversationRow() {
        saveOtherUser(null, message("m9", 8, "voice", 9, 1), "", 8, "Kai", 2, 1)
        // A message of type 9 leaves no row for user 8.
        assertNull(MySqlData.getOtherUserTableForId(8))
    }
}
