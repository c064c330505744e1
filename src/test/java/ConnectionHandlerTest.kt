/*
 * Checks that bytes written to a real loopback socket come back from ConnectionHandler as an
 * HttpRequest with its method, URL and headers; receive serves one connection per call.
 */
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertEquals

class ConnectionHandlerTest {
    // Sends after a pause, once the handler waits; gives "type|url|headers".
    fun receive(request: String): String {
        // Port 0 picks a free port; use closes the server when receive returns.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server: ServerSocket ->
            thread {
                Socket(server.inetAddress, server.localPort).use { client: Socket ->
                    Thread.sleep(300)
                    client.getOutputStream().write(request.toByteArray())
                }
            }
            // accept blocks until the client thread connects.
            val req: HttpRequest = ConnectionHandler(server.accept()).getRequestObject()
            return req.getType() + "|" + req.getUrl() + "|" + req.getHeaders()
        }
    }

    @Test
    fun readsRequest() {
        val sent: String = "GET /hello?x=1 HTTP/1.1\r\nHost: localhost:5000\r\nX-Test: a b\r\n\r\n"
        // Headers print in insertion order, and only the value's ends are trimmed.
        assertEquals("GET|/hello?x=1|{Host=localhost:5000, X-Test=a b}", receive(sent))
    }

    @Test
    fun missingPartsAreEmpty() {
        assertEquals("||{}", receive(""))
        // With no space in the request line, getOrElse leaves the URL empty instead of throwing.
        assertEquals("hello||{}", receive("hello\r\n\r\n"))
    }
}
