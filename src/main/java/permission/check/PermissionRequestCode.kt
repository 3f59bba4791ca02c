package permission.check

/**
 * The request code the permission requests of this package send and then look for in the result.
 */
const val PERMISSIONS_REQUEST_CODE = 1001
