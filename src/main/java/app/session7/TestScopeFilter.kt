/*
 * Test scope filter values; its only value, INCLUDE, supplies the name returned by
 * getIncludedTestScope.
 */
package app.session7

enum class TestScopeFilter {
    INCLUDE;
}
