package br.com.miretec.droppoint.data.webservice.response

/**
 * Sealed base for geometry responses, holding the type name that subclasses pass in.
 */
public sealed class GeometryResponse(public val type: String)
