/*
 * Mapper type from a nullable list of nullable strings to a Boolean.
 */
package app.filter2

import app.core.mapping.Mapper

interface ListContainsMapper: Mapper<List<String?>?, Boolean>
