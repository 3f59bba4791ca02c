/*
 * One-way conversion contract. The in/out variance lets a mapper accept subtypes of its input and
 * be used where a supertype of its output is expected.
 */
package app.mapper2

interface Mapper<in E, out T> {
    fun mapFrom(from: E): T
}
