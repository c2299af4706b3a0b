#!/usr/bin/env python3
"""Stand-in for the venue's API server, which can't be had here. It keeps each device token that it
is sent, and serves the offers held in offers.json beside it.
Start: python3 stubs/api/server.py [port, 8080 by default]"""
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

OFFERS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "offers.json")
tokens = set()


class Api(BaseHTTPRequestHandler):
    def reply(self, code, body):
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        form = parse_qs(self.rfile.read(int(self.headers["Content-Length"] or 0)).decode())
        token = form.get("device_token", [""])[0]
        if not token:
            return self.reply(422, {"message": "The given data was invalid.",
                                    "errors": {"device_token": ["The device token field is required."]}})
        tokens.add(token)
        print(f"kept token {token}; {len(tokens)} kept", flush=True)
        self.reply(200, {"status": 1, "message": "Token saved"})

    def do_GET(self):
        with open(OFFERS) as f:
            offers = json.load(f)
        self.reply(200, {"status": 1, "offers": offers} if offers else {"status": 0, "message": "No offers"})


HTTPServer(("localhost", int(sys.argv[1]) if sys.argv[1:] else 8080), Api).serve_forever()
