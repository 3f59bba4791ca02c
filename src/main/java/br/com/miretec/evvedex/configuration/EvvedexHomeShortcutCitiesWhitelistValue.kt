/*
 * Holds a JSON array of city and state pairs as one raw string; the default lists eleven cities,
 * all with state SP, with names written in lowercase and without accents.
 */
package br.com.miretec.evvedex.configuration

import androidx.annotation.Keep

@Keep
class EvvedexHomeShortcutCitiesWhitelistValue(
    val value: String = """[
  {
    "city": "sao paulo",
    "state": "SP"
  },
  {
    "city": "campinas",
    "state": "SP"
  },
  {
    "city": "osasco",
    "state": "SP"
  },
  {
    "city": "guarulhos",
    "state": "SP"
  },
  {
    "city": "santo andre",
    "state": "SP"
  },
  {
    "city": "sao bernardo do campo",
    "state": "SP"
  },
  {
    "city": "diadema",
    "state": "SP"
  },
  {
    "city": "sao caetano do sul",
    "state": "SP"
  },
  {
    "city": "maua",
    "state": "SP"
  },
  {
    "city": "ribeirao pires",
    "state": "SP"
  },
  {
    "city": "rio grande da serra",
    "state": "SP"
  }
]"""
)
