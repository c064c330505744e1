import java.net.ServerSocket

fun main(args: Array<String>) {
    val serverSock = ServerSocket(5000);
    println("listening for connections on http://0.0.0.0:5000");

    // Accepts a single client, then main ends.
    val clientSocket = serverSock.accept()

    val handler: ConnectionHandler = ConnectionHandler(clientSocket)
    // Reads the socket lazily, since requestData starts empty.
    val request: HttpRequest = handler.getRequestObject()
    
// base class test
    println(request)
    
// request type getter test
    var type = request.getType()
    println(type)
    
// request url getter test
    val url = request.getUrl()
    println(url)

// request headers getter test
    val headers = request.getHeaders()
    println(headers)

}
