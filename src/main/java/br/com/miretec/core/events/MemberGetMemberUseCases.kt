/*
 * Declares two event calls, one for viewing and one for sharing, each taking a String.
 */
package br.com.miretec.core.events

interface MemberGetMemberUseCases {

    fun viewMemberGerMember(origin: String)

    fun sharedMemberGetMember(source: String)

}
