class HttpRequest(var requestData: String) {
    private var type: String = ""
    private var url: String = ""
    private var headers: MutableMap<String, String> = mutableMapOf()

    /** Takes the method and URL from the request line, then the header lines up to the first blank one. */
    fun parseRequestData() {
        val lines: List<String> = this.requestData.lines()
        val requestLine: List<String> = lines[0].split(" ")
        this.type = requestLine[0]
        // Empty input still gives one empty line, so type and URL end up empty.
        this.url = requestLine.getOrElse(1) { "" }

        for (line: String in lines.drop(1)) {
            if (line.isEmpty()) break
            // Splits at the first colon, so "Host: localhost:5000" keeps its port; a repeated name
            // keeps its last value.
            this.headers[line.substringBefore(":")] = line.substringAfter(":").trim()
        }
    }

    fun getType() : String {
        return this.type
    }

    fun getUrl() : String {
        return this.url
    }

    fun getHeaders() : Map<String, String> {
        return this.headers
    }
}
