import java.io.InputStream
import java.net.Socket

class ConnectionHandler(var conn: Socket) {
    var requestData: String = ""

    /**
     * Reads once with no loop, waiting for the client's first bytes; a request arriving in
     * pieces is cut short.
     */
    fun readRequestData() {
        var b: ByteArray = ByteArray(1024)
        val inps: InputStream = conn.getInputStream()
        // never read more than the buffer can hold
        inps.read(b, 0, b.size)

        // Unfilled buffer bytes stay zero; trim drops them.
        this.requestData = String(b).trim { it <= ' ' }
    }

    fun getRequestObject() : HttpRequest {
        if (this.requestData.length == 0) this.readRequestData()

        val req: HttpRequest = HttpRequest(this.requestData)
        req.parseRequestData()
        return req
    }
}
