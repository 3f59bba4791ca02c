// Stand-in for com.appmattus.certificatetransparency.CTLogger under the minified name dx2.c_2 that the code imports.
package dx2

/** The minified name of the certificate transparency library's logger of verification results. */
typealias c_2 = com.appmattus.certificatetransparency.CTLogger
